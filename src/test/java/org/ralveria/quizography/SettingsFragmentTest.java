package org.ralveria.quizography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsFragmentTest extends AppTestBase {

    private RecyclerView settings() {
        tap(R.id.settings_button);
        assertEquals(R.id.settingsFragment, destination());
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) shown().getChildFragmentManager().findFragmentById(R.id.frame_settings);
        return screen.getListView();
    }

    /** Taps the setting's row, then the list entry in the dialog that opens. */
    private void choose(int row, int entry) {
        tap(settings().getChildAt(row));
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        entries.performItemClick(entries.getChildAt(entry), entry, entry);
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    @Test
    public void settingsAreStoredWhereTheAppReadsThem() {
        start();
        RecyclerView rows = settings();
        assertEquals(activity.getString(R.string.settings_toolbar), activity.getTitle().toString());
        assertEquals(3, rows.getChildCount());
        tap(rows.getChildAt(2));
        assertTrue(prefs().getBoolean("caching", false));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        choose(1, 1);
        assertEquals("2", prefs().getString("number_questions", null));
        startRound();
        int questions = 0;
        while (!shows(R.id.share)) {
            answerAndGoOn(false);
            questions++;
        }
        assertEquals(8, questions);
        assertEquals("0 / 8", text(R.id.questionTxtView));
    }

    @Test
    public void serbianShowsSerbianStringsQuestionsAndLetters() {
        start();
        choose(0, 1);
        assertEquals("sr", prefs().getString("key_language", null));
        start();
        assertEquals("Igraj", ((Button) view(R.id.play_button)).getText().toString());
        assertEquals("Podešavanja", ((Button) view(R.id.settings_button)).getText().toString());
        startRound();
        // current() finds the shown question among the Serbian ones only
        assertEquals("sr", playUntil("countries").getLanguage());
        List<String> serbian = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Z", "R", "S", "T", "U", "V", "Č", "Ć", "Đ", "Š", "Ž");
        for (int id : LETTERS) {
            String letter = ((Button) view(id)).getText().toString();
            assertTrue(letter, serbian.contains(letter));
        }
        assertFalse(text(R.id.imgQuestionTxt).isEmpty());
    }
}
