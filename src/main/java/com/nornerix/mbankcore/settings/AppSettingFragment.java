package com.nornerix.mbankcore.settings;

import androidx.fragment.app.Fragment;

import java.util.Locale;

/**
 * App settings; its host is told when the language changes.
 */
public class AppSettingFragment extends Fragment {

    public interface AppSettingsInteractionListener {
        void onLanguageChanged(Locale locale);
    }
}
