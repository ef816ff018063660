package com.ixleria.clean.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.clean.superclean.R;
import com.ixleria.clean.ui.language.LanguageSettingsActivity;
import com.ixleria.clean.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private String clickAndGetStarted(SettingsActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenLanguageAndTheTwoWebPages() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(LanguageSettingsActivity.class.getName(), clickAndGetStarted(activity, R.id.pe));
        assertEquals(WebViewActivity.class.getName(), clickAndGetStarted(activity, R.id.pj));
        assertEquals(WebViewActivity.class.getName(), clickAndGetStarted(activity, R.id.pg));
    }
}
