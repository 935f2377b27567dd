/*
 * Shows the preference screen by placing a child PreferenceFragmentCompat into the frame of the
 * inflated settings layout. That child fills itself from the preferences XML resource. The nested
 * class is public and static so the fragment manager can recreate it by its class name.
 */
package org.ralveria.quizography.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import org.ralveria.quizography.R;
import org.ralveria.quizography.databinding.FragmentSettingsBinding;

/**
 * The settings screen: language, questions per category and news caching, kept in the default
 * shared preferences under key_language, number_questions and caching.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(inflater, container, false);
        getActivity().setTitle(R.string.settings_toolbar);

        getActivity().findViewById(R.id.toolbar_current_result).setVisibility(View.GONE);
        getActivity().findViewById(R.id.numberOfHints).setVisibility(View.GONE);
        getActivity().findViewById(R.id.hint).setVisibility(View.GONE);

        // On recreation, the child fragment manager restores the existing Preferences fragment.
        // Replacing it again would discard the restored instance and its state, so the transaction
        // runs only on first creation.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frame_settings, new Preferences())
                    .commit();
        }
        return binding.getRoot();
    }

    public static class Preferences extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey is non-null only when a nested preference screen is opened, so it is passed
            // through unchanged.
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
