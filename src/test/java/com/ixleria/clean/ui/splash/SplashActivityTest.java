/*
 * Robolectric tests of the start screen: until the user agrees, it shows a consent text with two
 * links to the web view and an agree button. Agreeing opens the main screen and finishes, and the
 * agreement is remembered, so later starts go straight to main. The Before step empties the cached
 * SpUtils instances, so each test starts without a stored agreement.
 */
package com.ixleria.clean.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.clean.superclean.R;
import com.ixleria.clean.SpUtils;
import com.ixleria.clean.ui.main.MainActivity;
import com.ixleria.clean.ui.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshPreferences() {
        // SpUtils caches its preferences in a static map, which outlives each test's application
        SpUtils.instances.clear();
    }

    @Test
    public void firstStartShowsConsentWithTwoLinksAndAgree() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout).getVisibility());
        assertTrue(activity.findViewById(R.id.button).isShown());
        TextView consent = activity.findViewById(R.id.subtitleText);
        // The consent text is four pieces joined by a tab and a space.
        assertEquals("gx\t gu\t gy\t gw", consent.getText().toString());
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each of the two links must start the web view, one intent per click.
        for (ClickableSpan link : links) {
            link.onClick(consent);
            assertEquals(WebViewActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Nothing else was started, so the main screen waits for agreement.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeOpensMainAndLaterStartsGoStraightOn() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        first.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // This start is built in the same test, so the agreement stored by the first start stays
        // cached; this start opens main at once with the consent hidden.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
        assertEquals(View.GONE, second.findViewById(R.id.linearLayout).getVisibility());
    }
}
