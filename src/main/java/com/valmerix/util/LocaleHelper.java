/*
 * Applies the user's chosen language to screens. A screen passes its base context to onAttach,
 * which reads the language code from the default preferences. When that code differs from the
 * base's first locale, onAttach sets the JVM default locale and returns a context whose resources
 * use that language.
 */
package com.valmerix.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/**
 * Gives screens the language the user chose for the app.
 */
public final class LocaleHelper {
    /**
     * Default-preferences key of the chosen language code ("en", "hi", ...); without it the
     * device's language is used.
     */
    public static final String SELECTED_LANGUAGE = "app_language";

    /**
     * The context a screen attaches to: base itself when it already has the chosen language,
     * otherwise base with its configuration set to that language.
     */
    public static Context onAttach(Context base) {
        String language = PreferenceManager.getDefaultSharedPreferences(base).getString(SELECTED_LANGUAGE, "");
        Locale current = base.getResources().getConfiguration().getLocales().get(0);
        // Only the language part is compared, so a stored "en" matches a device locale of en-IN
        // and nothing changes.
        if (TextUtils.isEmpty(language) || language.equals(current.getLanguage())) {
            return base;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
