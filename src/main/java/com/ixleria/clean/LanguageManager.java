package com.ixleria.clean;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

// Manager class to handle language selection and persistence
public class LanguageManager {
    private static final String PREF_KEY_LANG_INDEX = "LANGUAGE_INDEX"; // Stores the language code

    // Singleton instance
    public static LanguageManager instance;

    // Get singleton instance
    public static LanguageManager getInstance() {
        // The lock is taken only while instance is still null. After that every call returns the
        // existing object without locking.
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }
        return instance;
    }

    /** Refreshes the application locale based on the saved preference. */
    public void refreshLocale(Context context) {
        applyLocale(context);
    }

    /** Updates Locale using saved language code. */
    public final void applyLocale(Context context) {
        String languageCode = getSavedLanguage(context); // Get the language code

        if (!"".equals(languageCode)) { // Only apply if a specific language is set
            Locale locale = Locale.getDefault(); // Default to system locale
            // Create Locale based on the language code
            switch (languageCode) {
                case "en": locale = Locale.ENGLISH; break;
                case "ar": locale = new Locale("ar"); break;
                case "pt": locale = new Locale("pt"); break;
                case "tl": locale = new Locale("tl"); break;
                case "tr": locale = new Locale("tr"); break;
                case "th": locale = new Locale("th"); break;
                case "in": locale = new Locale("in"); break; // Correct for Indonesian
                case "es": locale = new Locale("es"); break;
                // "zh-rCN" and "zh-rTW" are in resource-folder form. They are matched only as
                // literal strings, never parsed as locale tags.
                case "zh-rCN": locale = Locale.SIMPLIFIED_CHINESE; break;
                case "zh-rTW": locale = Locale.TAIWAN; break;
            }

            // Apply the locale to the Activity/Application
            Configuration config = context.getResources().getConfiguration();
            config.locale = locale;
            // Changes this context's resources in place, so it affects resources loaded
            // afterwards.
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
        // If languageCode is "", we let the system handle the default locale
    }

    /** Returns position by saved language code. */
    public int getLanguageIndex(Context context, String languageCode) {
        // Indices 1..10 must stay in step with languageCodeOf, for example "es" gives 8 and 8
        // gives "es". 0 covers empty or unknown codes.
        switch (languageCode) {
            case "en": return 1;
            case "ar": return 2;
            case "pt": return 3;
            case "tl": return 4;
            case "tr": return 5;
            case "th": return 6;
            case "in": return 7;
            case "es": return 8;
            case "zh-rCN": return 9;
            case "zh-rTW": return 10;
            default: return 0;
        }
    }

    /** Retrieves the saved language code, or "" */
    public String getSavedLanguage(Context context) {
         return SpUtils.getDefault().getString(PREF_KEY_LANG_INDEX, ""); // Default to empty string
    }

    /** Returns the language code for a given index */
    public String languageCodeOf(int index) {
        switch (index) {
            case 1: return "en";
            case 2: return "ar";
            case 3: return "pt";
            case 4: return "tl";
            case 5: return "tr";
            case 6: return "th";
            case 7: return "in";
            case 8: return "es";
            case 9: return "zh-rCN";
            case 10: return "zh-rTW";

            // Index 0 follows the system: the empty code, which getLanguageIndex and applyLocale
            // treat as "follow the system".
            default: return "";
        }
    }

    /** Returns the index for the currently saved language */
    public int getCurrentLanguageIndex(Context context) {
        // Goes through the singleton even when called on an instance. No state is kept, so the
        // result is the same.
        return getInstance().getLanguageIndex(context, getInstance().getSavedLanguage(context));
    }

    /** Saves the language code for the selected language  */
    public void saveLanguageCode(Context context, String languageCode) {
         // The code is stored as given without checking the list, so an unlisted code later yields
         // index 0.
         SpUtils.getDefault().putString(PREF_KEY_LANG_INDEX, languageCode);
    }
}
