package com.nornerix.mbankcore.utility;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Holds the language the user chose and applies it to the resources of a screen or of the whole
 * application. Nothing changes until setLocale has been called.
 */
public class LocaleUtils {

    private static Locale sLocale;

    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) {
            Locale.setDefault(sLocale);
        }
    }

    public static void updateConfig(Context context) {
        if (sLocale != null) {
            apply(context.getResources(), context.getResources().getConfiguration());
        }
    }

    public static void updateConfig(Application application, Configuration configuration) {
        if (sLocale != null) {
            apply(application.getBaseContext().getResources(), configuration);
        }
    }

    private static void apply(Resources resources, Configuration configuration) {
        Configuration config = new Configuration(configuration);
        config.setLocale(sLocale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
