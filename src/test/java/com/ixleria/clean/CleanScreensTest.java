/*
 * Robolectric tests for the junk, video and Wechat clean screens and the clean result screen. Each
 * scan test installs packages through the shadow package manager and writes files of set sizes
 * into each package's folder. It then builds the activity, takes the screen's view model from
 * ViewModelProviders and polls the main looper until the view model's done flag is true. Last, it
 * checks the shown total against ByteFormatter's text for the expected byte count. The static view
 * model factory is cleared before each test, so every screen is built for the current test's
 * application.
 */
package com.ixleria.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.clean.superclean.R;
import com.ixleria.clean.ui.junk.JunkCleanActivity;
import com.ixleria.clean.ui.junk.JunkCleanViewModel;
import com.ixleria.clean.ui.result.CleanResultActivity;
import com.ixleria.clean.ui.video.VideoCleanActivity;
import com.ixleria.clean.ui.video.VideoViewModel;
import com.ixleria.clean.ui.wechat.WechatCleanActivity;
import com.ixleria.clean.ui.wechat.WechatCleanViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

@RunWith(RobolectricTestRunner.class)
public class CleanScreensTest {

    /**
     * The expected total is notes' 1000 + 2000 = 3000 plus maps' 5000 = 8000. The system package's
     * 7000 bytes are never part of an expected total.
     */
    private static final long SUM = 3000 + 5000;
    /**
     * Robolectric gives each test its own application, so packages and files are set up again in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // the factory keeps the application of the process that made it; each test is a new process
        AppViewModelFactory.INSTANCE = null;
    }

    /** Installs a package and puts files of the given sizes in its data folder, as AppInfoLoader names it. */
    private void install(String packageName, int flags, int... sizes) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        // After this call the package is listed by the package manager the screens query, with its
        // flags, so FLAG_SYSTEM is visible to them.
        shadowOf(app.getPackageManager()).installPackage(info);
        // The package name is joined straight onto externalStoragePath, so the folder follows
        // whatever separator that path ends with.
        File dir = new File(StorageConfig.externalStoragePath + packageName, "cache");
        // Passes when the folder is already there or mkdirs creates it, so an earlier run's folder
        // is reused. A folder that cannot be made fails the test here, before any file is written.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        for (int i = 0; i < sizes.length; i++) {
            // Writes sizes[i] zero bytes to f0, f1, and so on. For notes that gives f0 of 1000
            // bytes and f1 of 2000, so each file's length is exactly the given size.
            try (FileOutputStream out = new FileOutputStream(new File(dir, "f" + i))) {
                out.write(new byte[sizes[i]]);
            }
        }
    }

    /**
     * Two user packages holding 3000 and 5000 bytes, and one FLAG_SYSTEM package holding 7000
     * bytes.
     */
    private void installApps() throws IOException {
        install("com.example.notes", 0, 1000, 2000);
        install("com.example.maps", 0, 5000);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, 7000);
    }

    /**
     * Polls at most 500 times with a 10 ms sleep, about 5 s in all. The sleeps let the scan's
     * worker threads move on, and idle() runs what they posted to the main looper.
     * Boolean.TRUE.equals treats a still-unset field as not done, and the final assertion fails
     * the test if the flag never turned true.
     */
    private static void runUntil(ObservableField<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(done.get()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.get());
    }

    /**
     * The content frame's first child is the inflated layout root, and index picks that root's
     * direct child. The assertions that use it therefore depend on the order of children in each
     * layout.
     */
    private static View child(Activity activity, int index) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(index);
    }

    /**
     * Depth-first search that returns the first MediaController found, or null when the tree has
     * none.
     */
    private static MediaController findController(View view) {
        if (view instanceof MediaController) {
            return (MediaController) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MediaController found = findController(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A shown MediaController sits in a window of its own, outside the activity's view tree. So
     * this reaches WindowManagerGlobal through reflection and searches every registered window
     * root, returning true as soon as one holds a controller that isShowing.
     */
    private static boolean controllerShown() throws ClassNotFoundException {
        Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        for (View root : ReflectionHelpers.<List<View>>callInstanceMethod(global, "getWindowViews")) {
            MediaController controller = findController(root);
            if (controller != null && controller.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void junkCleanSumsUserAppDataAndShowsTheResult() throws Exception {
        installApps();
        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        JunkCleanViewModel viewModel = ViewModelProviders.of(activity).get(JunkCleanViewModel.class);

        // The total and the visibility of the views are only final once scanFinished is true.
        runUntil(viewModel.scanFinished);

        // The scan places the formatted total in the layout's second child, hides the first child
        // and shows the third.
        assertEquals(ByteFormatter.formatBytes(SUM), ((TextView) child(activity, 1)).getText().toString());
        assertEquals(View.GONE, child(activity, 0).getVisibility());
        assertEquals(View.VISIBLE, child(activity, 2).getVisibility());
    }

    @Test
    public void videoCleanShowsTheSum() throws Exception {
        installApps();
        VideoCleanActivity activity = Robolectric.buildActivity(VideoCleanActivity.class).setup().get();
        VideoViewModel viewModel = ViewModelProviders.of(activity).get(VideoViewModel.class);

        // VideoViewModel marks the end of its scan with completed rather than scanFinished.
        runUntil(viewModel.completed);

        assertEquals(ByteFormatter.formatBytes(SUM), ((TextView) child(activity, 1)).getText().toString());
        // A non-null composition means the Lottie animation at t8 was loaded.
        assertTrue(((LottieAnimationView) activity.findViewById(R.id.t8)).getComposition() != null);
    }

    @Test
    public void wechatCleanShowsTheTotalAndTheResultController() throws Exception {
        installApps();
        WechatCleanActivity activity = Robolectric.buildActivity(WechatCleanActivity.class).setup().get();
        WechatCleanViewModel viewModel = ViewModelProviders.of(activity).get(WechatCleanViewModel.class);

        runUntil(viewModel.completed);

        // On this layout the total is the root's fourth child, index 3.
        assertEquals(ByteFormatter.formatBytes(SUM), ((TextView) child(activity, 3)).getText().toString());
        assertTrue(((ImageView) activity.findViewById(R.id.o0)).getDrawable() instanceof GifDrawable);
        // Besides the total, the screen shows a GIF at o0 and a MediaController in a window of its
        // own.
        assertTrue(controllerShown());
    }

    @Test
    public void withNoInstalledAppsEachScreenFinishesWithNothingCounted() throws Exception {
        // No packages are installed here, so each screen scans with nothing of its own to count.
        JunkCleanViewModel junk = ViewModelProviders.of(Robolectric.buildActivity(JunkCleanActivity.class).setup().get())
                .get(JunkCleanViewModel.class);
        VideoViewModel video = ViewModelProviders.of(Robolectric.buildActivity(VideoCleanActivity.class).setup().get())
                .get(VideoViewModel.class);
        WechatCleanViewModel wechat = ViewModelProviders.of(Robolectric.buildActivity(WechatCleanActivity.class).setup().get())
                .get(WechatCleanViewModel.class);

        runUntil(junk.scanFinished);
        runUntil(video.completed);
        runUntil(wechat.completed);

        // Adding the three counters checks all of them in one assertion, expecting 0.
        assertEquals(0, junk.junkBytes + video.totalMemory + wechat.totalMemory);
    }

    @Test
    public void aRecreatedScreenKeepsItsScanAndCountsEachAppOnce() throws Exception {
        installApps();
        // recreate() destroys and rebuilds the activity after setup, and ViewModelProviders then
        // hands back the view model kept across that change.
        JunkCleanViewModel junk = ViewModelProviders.of(Robolectric.buildActivity(JunkCleanActivity.class).setup().recreate().get())
                .get(JunkCleanViewModel.class);
        VideoViewModel video = ViewModelProviders.of(Robolectric.buildActivity(VideoCleanActivity.class).setup().recreate().get())
                .get(VideoViewModel.class);
        WechatCleanViewModel wechat = ViewModelProviders.of(Robolectric.buildActivity(WechatCleanActivity.class).setup().recreate().get())
                .get(WechatCleanViewModel.class);

        runUntil(junk.scanFinished);
        runUntil(video.completed);
        runUntil(wechat.completed);
        // Extra time after each flag is set, so that a second scan started by the recreation would
        // have time to add to the counters. Counting an app twice would show as 16000 instead of
        // 8000.
        Thread.sleep(500);

        assertEquals(SUM, junk.junkBytes);
        assertEquals(SUM, video.totalMemory);
        assertEquals(SUM, wechat.totalMemory);
    }

    @Test
    public void cleanResultShowsTheGifWithItsController() throws Exception {
        // The result screen is built on its own, with no scan before it.
        Activity activity = Robolectric.buildActivity(CleanResultActivity.class).setup().get();

        assertTrue(((ImageView) activity.findViewById(R.id.o0)).getDrawable() instanceof GifDrawable);
        assertTrue(controllerShown());
    }
}
