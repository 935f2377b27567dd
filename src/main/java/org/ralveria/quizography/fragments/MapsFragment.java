package org.ralveria.quizography.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import org.ralveria.quizography.R;

/**
 * Shows a map of the city that PlayFragment passes in the "city" argument.
 */
public class MapsFragment extends Fragment {
    private static final String mapUrl = "https://www.openstreetmap.org/search?query=";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_maps, container, false);
        String city = getArguments().getString("city");
        getActivity().setTitle(city);

        getActivity().findViewById(R.id.toolbar_current_result).setVisibility(View.GONE);
        getActivity().findViewById(R.id.numberOfHints).setVisibility(View.GONE);
        getActivity().findViewById(R.id.hint).setVisibility(View.GONE);

        WebView webView = root.findViewById(R.id.map_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // links of the map page open inside this view, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mapUrl + Uri.encode(city));
        return root;
    }
}
