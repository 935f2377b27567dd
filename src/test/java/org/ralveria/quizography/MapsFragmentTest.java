/*
 * Picks Vienna in a round's city question and opens the map from the round. It checks that the
 * WebView has JavaScript on and loaded the search URL for that city. It then checks that back
 * returns to the same round fragment.
 */
package org.ralveria.quizography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;

public class MapsFragmentTest extends AppTestBase {

    @Test
    public void mapShowsThePickedCityAndBackReturnsToTheRound() {
        pickCity("Vienna");
        Fragment round = shown();
        tap(R.id.map);
        assertEquals(R.id.mapsFragment, destination());
        WebView map = view(R.id.map_view);
        assertTrue(map.getSettings().getJavaScriptEnabled());
        // Uri.encode leaves "Vienna" unchanged, so the URL is just the prefix plus the name.
        assertEquals("https://www.openstreetmap.org/search?query=Vienna", shadowOf(map).getLastLoadedUrl());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.playFragment, destination());
        // assertSame proves that back restored the existing round fragment rather than creating a
        // new one, so the round's state survives the trip.
        assertSame(round, shown());
    }
}
