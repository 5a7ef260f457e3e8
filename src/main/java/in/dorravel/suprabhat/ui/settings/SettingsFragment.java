package in.dorravel.suprabhat.ui.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import in.dorravel.suprabhat.R;

/**
 * The server address (PreferencesHelper.PREF_SETTINGS_ENDPOINT_URL) and the tenant
 * (PreferencesHelper.PREF_SETTINGS_TENANT_ID), kept in the default shared preferences that
 * PreferencesHelper reads.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
