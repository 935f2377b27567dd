/*
 * Checks the generated view binding classes against their layouts. For each class, binding an
 * inflated root must return the very same view objects as inflating did. Inflating with
 * attachToRoot true must add the root to the parent. Binding a layout that lacks a required id
 * must throw a NullPointerException that names the id.
 */
package org.ralveria.quizography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.ralveria.quizography.databinding.FragmentPlayBinding;
import org.ralveria.quizography.databinding.FragmentResultsBinding;
import org.ralveria.quizography.databinding.FragmentResultsListBinding;
import org.ralveria.quizography.databinding.FragmentSettingsBinding;

public class BindingsTest extends AppTestBase {

    @Test
    public void eachBindingInflatesAndBindsItsLayout() {
        // The running activity's inflater gives the views the activity's themed context.
        LayoutInflater inflater = start().getLayoutInflater();
        FragmentPlayBinding play = FragmentPlayBinding.inflate(inflater);
        // frameLayout2 is the root view of fragment_play, so the field and getRoot() refer to one
        // object.
        assertSame(play.getRoot(), play.frameLayout2);
        // bind only looks views up by id under the given root, so it finds the instance already
        // inflated rather than a new one.
        assertSame(play.letter20, FragmentPlayBinding.bind(play.getRoot()).letter20);
        FragmentResultsBinding results = FragmentResultsBinding.inflate(inflater);
        assertSame(results.rightOrWrongImg, FragmentResultsBinding.bind(results.getRoot()).rightOrWrongImg);
        FragmentResultsListBinding list = FragmentResultsListBinding.inflate(inflater);
        assertSame(list.resultsList, FragmentResultsListBinding.bind(list.getRoot()).resultsList);
        FrameLayout parent = new FrameLayout(activity);
        // With attachToRoot true, the inflated root becomes the empty parent's only child, at
        // index 0.
        FragmentSettingsBinding settings = FragmentSettingsBinding.inflate(inflater, parent, true);
        assertSame(settings.getRoot(), parent.getChildAt(0));
        assertSame(settings.frameSettings, FragmentSettingsBinding.bind(settings.getRoot()).frameSettings);
    }

    @Test
    public void bindNamesTheViewThatIsMissing() {
        View settings = start().getLayoutInflater().inflate(R.layout.fragment_settings, null);
        try {
            FragmentResultsListBinding.bind(settings);
            fail();
        } catch (NullPointerException e) {
            // The message carries the id's full resource name, package, type and entry, which is
            // results_list here.
            assertEquals("Missing required view with ID: org.ralveria.quizography:id/results_list", e.getMessage());
        }
    }
}
