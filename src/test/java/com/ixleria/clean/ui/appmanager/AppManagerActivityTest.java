/*
 * Tests the app manager screen against packages whose APK files have real sizes. The test replaces
 * InstalledAppLoader.instance with a subclass that records the thread loadApps runs on, installs
 * two user packages and one system package, builds the screen and polls until the list has an
 * adapter. It then checks the rows, the size header, the uninstall intents sent by a row's button
 * and by the row itself, and that a broadcast naming a package drops that package's row.
 */
package com.ixleria.clean.ui.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clean.superclean.R;
import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.InstalledAppLoader;
import com.ixleria.clean.StringCrypto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes apkBytes zero bytes to a file in the app's files folder and points sourceDir and
     * publicSourceDir at it, so the size the screen reads is exactly apkBytes. nonLocalizedLabel
     * gives the label without any string resource.
     */
    private void install(String packageName, String label, int apkBytes, int flags) throws Exception {
        File apk = new File(app.getFilesDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsUserAppsUninstallsAndDropsRemovedRows() throws Exception {
        List<Thread> loaders = new ArrayList<>();
        // The recording loader must be set before the activity is built, because the screen takes
        // the shared instance when it loads.
        InstalledAppLoader.instance = new InstalledAppLoader(app) {
            @Override
            public List<com.ixleria.clean.data.entity.ApplicationInfo> loadApps() {
                loaders.add(Thread.currentThread());
                return super.loadApps();
            }
        };
        install("com.example.beta", "Beta", 3000, 0);
        install("com.example.alpha", "Alpha", 2000, 0);
        install("com.example.system", "System", 1000, ApplicationInfo.FLAG_SYSTEM);

        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.nw);
        // Polls up to 200 times at 10 ms until the loader's result has been posted and the adapter
        // set.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the app list loads off the main thread
        assertNotEquals(Looper.getMainLooper().getThread(), loaders.get(0));
        // Only the two user packages are listed; the system package has no row.
        assertEquals(2, list.getAdapter().getItemCount());
        // The header shows the bk string followed by the user APKs' total, 3000 + 2000 = 5000
        // bytes.
        assertEquals(activity.getString(R.string.bk) + ByteFormatter.formatBytes(5000), text(activity.getWindow().getDecorView(), R.id.ru));
        // Alpha, installed after Beta, is row 0, shown with its label and its 2000-byte size.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Alpha", text(first, R.id.s5));
        assertEquals(ByteFormatter.formatBytes(2000), text(first, R.id.s6));

        // The sj button starts ACTION_DELETE with the data package:com.example.alpha.
        first.findViewById(R.id.sj).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.alpha", uninstall.getDataString());
        // Tapping the row itself also starts an uninstall.
        first.performClick();
        assertEquals(Intent.ACTION_DELETE, shadowOf(app).getNextStartedActivity().getAction());

        // the receiver's action, scheme and extra names are hidden (empty): the broadcast that
        // matches its filter carries the package name as its data string
        app.sendBroadcast(new Intent(StringCrypto.decrypt(""), Uri.parse("com.example.alpha")));
        // Idling delivers the broadcast, after which Alpha's row is gone and Beta moves up to row
        // 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Beta", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.s5));
    }
}
