/*
 * Robolectric tests of the language list: the saved code marks its row, and a row's dialog either
 * saves the code, applies it and posts a LanguageEvent, or changes nothing. A second test shows
 * that row 0 saves no code, so the app keeps following the system. The helpers row, checked and
 * choose all read the list field, so each test assigns it from its started activity before using
 * them.
 */
package com.ixleria.clean.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.clean.superclean.R;
import com.ixleria.clean.LanguageManager;
import com.ixleria.clean.data.event.LanguageEvent;
import com.ixleria.common.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // all eleven rows on screen
public class LanguageSettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LanguageManager languages = LanguageManager.getInstance();
    private RecyclerView list;

    /**
     * Idles the main looper so the last choice is laid out before a row is read;
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, which is why the
     * screen is made tall.
     */
    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean checked(int position) {
        return ((CheckBox) row(position).findViewById(R.id.jx)).isChecked();
    }

    /** Taps a row and answers the dialog with the button of the given id. */
    private void choose(int position, int buttonId) {
        // The click opens a dialog; pressing one of its buttons must also dismiss it, which the
        // assertion below checks.
        row(position).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void marksSavedLanguageConfirmSavesAppliesAndPostsCancelKeeps() {
        languages.saveLanguageCode(app, "es");
        List<LanguageEvent> events = new ArrayList<>();
        Disposable subscription = RxBus.getInstance().toObservable(LanguageEvent.class).subscribe(events::add);
        LanguageSettingsActivity activity = Robolectric.buildActivity(LanguageSettingsActivity.class).setup().get();
        list = activity.findViewById(R.id.jz);
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(checked(8));
        assertFalse(checked(0));

        // Button e_ keeps es, posts nothing and leaves the mark on row 8; qn then saves ar,
        // switches the activity's locale, posts one event and marks row 2.
        choose(2, R.id.e_);
        assertEquals("es", languages.getSavedLanguage(app));
        assertTrue(events.isEmpty());
        assertTrue(checked(8));

        choose(2, R.id.qn);
        assertEquals("ar", languages.getSavedLanguage(app));
        assertEquals("ar", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(1, events.size());
        assertTrue(checked(2));
        subscription.dispose();
    }

    @Test
    public void firstRowFollowsTheSystemEvenWhenItsLanguageIsListed() {
        languages.saveLanguageCode(app, "es");
        LanguageSettingsActivity activity = Robolectric.buildActivity(LanguageSettingsActivity.class).setup().get();
        list = activity.findViewById(R.id.jz);

        // the host's system language is English, row 1 of the list
        choose(0, R.id.qn);
        // Row 0 stores an empty code rather than en, so the current index stays 0 instead of
        // English's row 1.
        assertEquals("", languages.getSavedLanguage(app));
        assertEquals(0, languages.getCurrentLanguageIndex(app));
        assertTrue(checked(0));
    }
}
