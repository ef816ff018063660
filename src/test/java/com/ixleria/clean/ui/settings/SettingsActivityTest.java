/*
 * Robolectric test of the settings screen: row pe starts the language screen and rows pj and pg
 * start the web view. A LanguageEvent makes the screen set its labels again.
 */
package com.ixleria.clean.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.clean.superclean.R;
import com.ixleria.clean.data.event.LanguageEvent;
import com.ixleria.clean.ui.language.LanguageSettingsActivity;
import com.ixleria.clean.ui.web.WebViewActivity;
import com.ixleria.common.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Pops the intent the click started and reads its component, so the row must start an explicit
     * intent or this throws.
     */
    private String clickAndGetStarted(SettingsActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenLanguageAndTheTwoWebPages() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        // Each row is checked on its own, since clickAndGetStarted pops one intent per click.
        assertEquals(LanguageSettingsActivity.class.getName(), clickAndGetStarted(activity, R.id.pe));
        assertEquals(WebViewActivity.class.getName(), clickAndGetStarted(activity, R.id.pj));
        assertEquals(WebViewActivity.class.getName(), clickAndGetStarted(activity, R.id.pg));

        // a language change re-reads the row labels
        TextView languageLabel = activity.findViewById(R.id.pf);
        // Emptying the label first shows that the post, not the earlier layout, put gs back.
        languageLabel.setText("");
        RxBus.getInstance().post(new LanguageEvent());
        assertEquals(activity.getString(R.string.gs), languageLabel.getText().toString());
        controller.destroy();
    }
}
