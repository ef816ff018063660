/*
 * Robolectric tests of the home screen: free space from stubbed storage stats, tiles starting
 * their screens, and the storage permission gate in front of the cleaning tiles. Other tests cover
 * labels re-read on a LanguageEvent, exit on a second back press and launch intents routed to a
 * screen. The helper next pops one started intent per call, so a test can follow a run of starts
 * and end with assertNull to prove nothing further was launched.
 */
package com.ixleria.clean.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clean.superclean.R;
import com.ixleria.clean.data.event.LanguageEvent;
import com.ixleria.clean.ui.appmanager.AppManagerActivity;
import com.ixleria.clean.ui.file.FileCleanActivity;
import com.ixleria.clean.ui.junk.JunkCleanActivity;
import com.ixleria.clean.ui.settings.SettingsActivity;
import com.ixleria.clean.ui.video.VideoCleanActivity;
import com.ixleria.common.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // the storage permission's name is hidden in the code, so the request asks for ""
    private static final String STORAGE = "";

    private MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Gives the class name for an explicit intent and the action for an implicit one, such as the
     * app details page, or null once no started intent is left.
     */
    private String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets the work the click posted to the main looper run before the caller checks what was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The permission request appears as a started activity and is answered with RESULT_OK in every
     * case, so the outcome depends on whether the test granted the permission before answering.
     */
    private void answerPermissionRequest(Activity activity) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsFreeSpaceInTheBoundView() {
        // Robolectric's StatFs blocks are 4096 bytes, so 256 blocks make 1 MiB: 100 MiB total and
        // free, 42 MiB available, which the home view shows as 42.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100 * 256, 100 * 256, 42 * 256);
        MainActivity activity = start(null);
        ViewGroup home = (ViewGroup) activity.findViewById(R.id.homeFragment);
        assertEquals("42", ((TextView) home.getChildAt(0)).getText().toString());
    }

    @Test
    public void tilesOpenTheirScreensStorageOnesOnceThePermissionIsGranted() {
        MainActivity activity = start(null);
        click(activity, R.id.i8);
        assertEquals(SettingsActivity.class.getName(), next(activity));
        click(activity, R.id.kt);
        assertEquals(AppManagerActivity.class.getName(), next(activity));

        click(activity, R.id.kw);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        answerPermissionRequest(activity);
        assertEquals(JunkCleanActivity.class.getName(), next(activity));
        // Once the permission is granted, i9 and the other storage tiles start their screens
        // directly; a fresh request would have come out of next instead.
        click(activity, R.id.i9);
        assertEquals(JunkCleanActivity.class.getName(), next(activity));
        click(activity, R.id.kv);
        assertEquals(FileCleanActivity.class.getName(), next(activity));
        click(activity, R.id.ku);
        assertEquals(VideoCleanActivity.class.getName(), next(activity));
        assertNull(next(activity));
    }

    @Test
    public void deniedStoragePermissionOpensNoScreenButTheSettingsPage() {
        MainActivity activity = start(null);
        click(activity, R.id.kv);
        answerPermissionRequest(activity);
        // Without a grant, the answer opens the app details settings, and no file screen follows.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(activity));
        assertNull(next(activity));
    }

    @Test
    public void languageEventMakesHomeReadItsLabelsAgain() {
        MainActivity activity = start(null);
        int[] labels = {R.id.i5, R.id.bn, R.id.i_, R.id.ia, R.id.i7, R.id.ie};
        for (int id : labels) {
            ((TextView) activity.findViewById(id)).setText("old");
        }
        // The labels were set to old first, so matching texts prove the event handler wrote them
        // again.
        RxBus.getInstance().post(new LanguageEvent());
        String[] texts = {"app_name", "f_", "f8", "f7", "fb", "fc"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(texts[i], ((TextView) activity.findViewById(labels[i])).getText().toString());
        }
    }

    @Test
    public void backTwiceWithinTheTimeExits() {
        MainActivity activity = start(null);
        activity.onBackPressed();
        assertEquals("gp", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Robolectric's SystemClock.sleep moves the fake clock forward; a press 3000 ms after the
        // first still finishes the activity.
        SystemClock.sleep(3000);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openFromIntentRoutesItsTarget() {
        MainActivity activity = start(new Intent().putExtra(MainActivity.EXTRA_TARGET, MainActivity.TARGET_JUNK));
        assertEquals(JunkCleanActivity.class.getName(), next(activity));
        // An unknown target and a missing extra both start nothing.
        activity.openFromIntent(new Intent().putExtra(MainActivity.EXTRA_TARGET, "other"));
        activity.openFromIntent(new Intent());
        assertNull(next(activity));
    }
}
