/*
 * Tests for the running-process list and for the RAM boost, Battery saver and CPU cooler screens.
 * Before each test the shared preferences are cleared, then two user packages and one system
 * package are installed. Screens are driven by runUntil, which advances the main looper's clock
 * 100 ms per 10 ms of real sleep, so delayed messages fire without real waiting. Their views are
 * read through the data-binding object kept as the layout root's tag. Expected counts come from
 * userApps(), which counts non-system packages in the package manager at test time instead of
 * assuming two.
 */
package com.ixleria.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixleria.clean.data.entity.AppProcessInfo;
import com.ixleria.clean.ui.battery.BatteryCleanActivity;
import com.ixleria.clean.ui.cpu.CpuCleanActivity;
import com.ixleria.clean.ui.ram.RamCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * RAM boost, Battery saver and CPU cooler over packages installed in the package manager. The
 * activity manager is asked for under a hidden (empty) service name, so in the host it is null and
 * no kill reaches the system; each screen still runs through to its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessCleanTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        // SpUtils keeps the preferences of an earlier test's application
        SpUtils.getDefault().preferences.edit().clear().commit();
        install("com.example.one", 0);
        install("com.example.two", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
    }

    /**
     * Installs a package with no files, since these screens only look at package entries.
     */
    private void install(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Lets the screens' worker threads post, and advances the main looper's clock meanwhile. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Stops after 300 rounds, up to 30 s of looper time, and does not assert. Each caller
        // checks the state it waited for on the lines that follow.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T binding(Activity activity) {
        // Data binding stores the binding object as the tag of the layout root. The unchecked cast
        // lets the caller's variable type pick the binding class, so a mismatch surfaces as a
        // ClassCastException at that assignment.
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    private int userApps() {
        int count = 0;
        for (PackageInfo info : app.getPackageManager().getInstalledPackages(0)) {
            // Counts only packages without FLAG_SYSTEM, so com.example.system is left out.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void runningProcessesAreTheUserAppsWithTheirIcons() {
        List<String> names = new ArrayList<>();
        // Each entry carries a process whose name is a package name, and every entry must have an
        // icon.
        for (AppProcessInfo info : ProcessManager.getRunningProcesses(app)) {
            names.add(info.processInfo.processName);
            assertNotNull(info.icon);
        }
        assertTrue(names.contains("com.example.one") && names.contains("com.example.two"));
        // One process per user package, and getRunningProcessInfos reports the same number.
        assertEquals(userApps(), names.size());
        assertEquals(names.size(), ProcessManager.getRunningProcessInfos(app).size());
    }

    @Test
    public void ramBoostCountsThroughTheAppsThenShowsTheResultAtOnceWithinAMinute() throws Exception {
        RamCleanActivity activity = Robolectric.buildActivity(RamCleanActivity.class).setup().get();
        RamCleanBindingImpl binding = binding(activity);
        assertEquals(View.VISIBLE, binding.visibleLayout.getVisibility());

        // The result layout appears once the count has gone through every app.
        runUntil(() -> binding.hiddenLayout.getVisibility() == View.VISIBLE);
        // "i" + hidden separator + "n" after the last app
        int n = userApps();
        assertEquals(n + StringCrypto.decrypt("") + n, binding.progressText.getText().toString());
        assertEquals(View.GONE, binding.visibleLayout.getVisibility());
        // The screen saves the time of its clean under LAST_CLEAN_KEY, and it must be less than
        // 60000 ms old.
        long cleaned = SpUtils.getDefault().getLong(RamCleanActivity.LAST_CLEAN_KEY);
        assertTrue(System.currentTimeMillis() - cleaned < 60000);

        // A second screen built within that minute opens directly on the result layout with its
        // close image shown.
        RamCleanBindingImpl again = binding(Robolectric.buildActivity(RamCleanActivity.class).setup().get());
        assertEquals(View.VISIBLE, again.hiddenLayout.getVisibility());
        assertTrue(again.closeImage.isShown());
    }

    @Test
    public void batterySaverScansThenShowsTheResultAfterItsDelays() throws Exception {
        // The controller is kept so the test can later pause, stop and destroy this same activity.
        ActivityController<BatteryCleanActivity> controller = Robolectric.buildActivity(BatteryCleanActivity.class).setup();
        BatteryCleanBindingImpl binding = binding(controller.get());
        assertEquals(View.VISIBLE, binding.layoutActions.getVisibility());

        // First phase: the middle layout replaces the action layout, the bottom layout stays
        // hidden and the arrow icon has a background.
        runUntil(() -> binding.layoutMiddle.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.layoutActions.getVisibility());
        assertEquals(View.GONE, binding.layoutBottom.getVisibility());
        assertNotNull(binding.arrowIcon.getBackground());

        // After further delays the bottom layout appears, the labels are hidden and the shield
        // icon is shown.
        runUntil(() -> binding.layoutBottom.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.layoutLabels.getVisibility());
        assertTrue(binding.shieldIcon.isShown());

        controller.pause().stop().destroy();
        // After destroy, frameHandler must hold no pending message with what 1 or 2, so no queued
        // frame runs against the destroyed screen.
        assertFalse(controller.get().frameHandler.hasMessages(1) || controller.get().frameHandler.hasMessages(2));
    }

    @Test
    public void cpuCoolerShowsItsCountdownWhileCleaningThenSkipsWithinAMinute() throws Exception {
        CpuCleanBindingImpl binding = binding(Robolectric.buildActivity(CpuCleanActivity.class).setup().get());
        assertEquals(View.VISIBLE, binding.layoutCleaning.getVisibility());

        // The result layout becomes visible while the countdown is still running.
        runUntil(() -> binding.layoutResult.getVisibility() == View.VISIBLE);
        // the count starts from StorageConfig.scanIntervalSeconds, with a hidden suffix
        String suffix = StringCrypto.decrypt("gejm");
        assertEquals(StorageConfig.scanIntervalSeconds + suffix, binding.tvSize.getText().toString());

        runUntil(() -> binding.layoutDone.getVisibility() == View.VISIBLE);
        // Once the done layout is shown, the loading layout is gone.
        assertEquals(View.GONE, binding.layoutLoading.getVisibility());
        // the count stops at zero
        assertEquals(0 + suffix, binding.tvSize.getText().toString());

        // Built again within the minute, the screen skips the countdown and shows the done layout
        // with ivClean visible.
        CpuCleanBindingImpl again = binding(Robolectric.buildActivity(CpuCleanActivity.class).setup().get());
        assertEquals(View.VISIBLE, again.layoutDone.getVisibility());
        assertTrue(again.ivClean.isShown());
    }
}
