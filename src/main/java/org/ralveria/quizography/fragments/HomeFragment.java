/*
 * Builds the start screen and connects its play, history and settings buttons to navigation
 * actions. It also hides three views that belong to the activity's toolbar rather than to this
 * layout. MapsFragment and SettingsFragment hide the same three views when they open.
 */
package org.ralveria.quizography.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import org.ralveria.quizography.R;

/**
 * The home screen: opens a new round, the history of played rounds and the settings.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With attachToRoot set to false, the view is returned unattached, and the fragment
        // manager adds it to the container.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        getActivity().setTitle(R.string.home_toolbar);

        // These views are looked up on the activity, not on root, because they sit outside this
        // fragment's layout and stay in whatever state the previous screen left them.
        getActivity().findViewById(R.id.toolbar_current_result).setVisibility(View.GONE);
        getActivity().findViewById(R.id.numberOfHints).setVisibility(View.GONE);
        getActivity().findViewById(R.id.hint).setVisibility(View.GONE);

        // Each lambda resolves the controller from root at tap time, when root is attached under
        // the navigation host.
        root.findViewById(R.id.play_button).setOnClickListener((view) ->
                Navigation.findNavController(root).navigate(R.id.action_homeFragment_to_playFragment));
        root.findViewById(R.id.history_button).setOnClickListener((view) ->
                Navigation.findNavController(root).navigate(R.id.action_homeFragment_to_historyFragment));
        root.findViewById(R.id.settings_button).setOnClickListener((view) ->
                Navigation.findNavController(root).navigate(R.id.action_homeFragment_to_settingsFragment));
        return root;
    }
}
