package org.ralveria.quizography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.ralveria.quizography.questiondb.model.Question;
import org.robolectric.shadows.ShadowToast;

public class PlayFragmentTest extends AppTestBase {

    private File roundFolder() {
        File[] rounds = new File(activity.getFilesDir(), "results").listFiles();
        assertEquals(1, rounds.length);
        return rounds[0];
    }

    private String result(int n) throws Exception {
        return new String(Files.readAllBytes(new File(roundFolder(), n + ".txt").toPath()));
    }

    @Test
    public void aRoundAsksFiveOfEachCategoryAndEndsWithTheScore() {
        start();
        startRound();
        Map<String, Integer> types = new HashMap<>();
        int answered = 0;
        while (!shows(R.id.share)) {
            assertEquals(answered + " / " + answered, text(R.id.toolbar_current_result));
            Question q = answerAndGoOn(true);
            assertEquals("en", q.getLanguage());
            types.merge(q.getQuestionType(), 1, Integer::sum);
            answered++;
        }
        assertEquals(Map.of("cities", 5, "countries", 5, "neighbours", 5, "landmarks", 5), types);
        assertEquals("20 / 20", text(R.id.questionTxtView));
        assertEquals(20, roundFolder().list().length);

        tap(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("20 / 20 " + activity.getString(R.string.share_result), send.getStringExtra(Intent.EXTRA_TEXT));

        tap(R.id.nextQuestion);
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void optionsColourTheAnswerAndEachAnswerIsWritten() throws Exception {
        prefs().edit().putString("number_questions", "1").commit();
        start();
        startRound();
        int secondary = activity.getColor(R.color.secondaryColor);
        List<String> expected = new ArrayList<>();
        while (!shows(R.id.share)) {
            Question q = current();
            String type = q.getQuestionType();
            String prefix = type + ":" + q.getQuestion() + ":" + q.getAnswer() + ":";
            if ("countries".equals(type)) {
                tap(R.id.skipImgQuestion);
                expected.add(prefix + ":" + q.getImgLocation());
                continue;
            }
            // a right answer for neighbours only
            boolean right = "neighbours".equals(type);
            Button tapped = option(q.getAnswer(), right);
            tap(tapped);
            Button answer = option(q.getAnswer(), true);
            assertEquals(right ? Color.GREEN : Color.RED, color(tapped));
            assertEquals(Color.GREEN, color(answer));
            for (int id : OPTIONS) {
                if (view(id) != tapped && view(id) != answer) assertEquals(secondary, color(view(id)));
            }
            expected.add(prefix + tapped.getText() + ":" + ("landmarks".equals(type) ? q.getImgLocation() : " :"));
            tap(R.id.nextQuestion);
        }
        assertEquals("1 / 4", text(R.id.questionTxtView));
        assertEquals(4, expected.size());
        for (int n = 1; n <= 4; n++) assertEquals(expected.get(n - 1), result(n));
    }

    @Test
    public void aFlagCountsOnlyWhenTypedExactly() throws Exception {
        start();
        startRound();
        Question flag = playUntil("countries");
        String before = text(R.id.toolbar_current_result);
        String answer = flag.getAnswer();
        String last = answer.substring(answer.length() - 1);
        for (String letter : answer.substring(0, answer.length() - 1).split("(?!^)")) type(letter);
        Button wrong = null;
        for (int id : LETTERS) {
            Button letter = view(id);
            if (letter.getVisibility() == View.VISIBLE && !letter.getText().toString().equals(last)) wrong = letter;
        }
        tap(wrong);
        assertEquals(answer.substring(0, answer.length() - 1) + wrong.getText(), text(R.id.imgQuestionAnswer));
        assertFalse(shows(R.id.nextQuestion));
        assertEquals(View.GONE, wrong.getVisibility());

        tap(R.id.backspace);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        type(last);
        assertEquals(answer, text(R.id.imgQuestionAnswer));
        assertEquals(Color.GREEN, color(view(R.id.imgQuestionAnswer)));
        assertTrue(shows(R.id.nextQuestion));
        int shown = Integer.parseInt(before.split(" / ")[1]) + 1;
        assertEquals("countries:" + flag.getQuestion() + ":" + answer + ":" + answer + ":" + flag.getImgLocation(), result(shown));

        tap(R.id.nextQuestion);
        assertEquals("1 / " + shown, text(R.id.toolbar_current_result));
    }

    @Test
    public void threeHintsARound() {
        start();
        startRound();
        assertEquals("3 x ", text(R.id.numberOfHints));
        Question first = current();
        tap(R.id.hint);
        assertEquals(first.getHint(), ShadowToast.getTextOfLatestToast());
        tap(R.id.hint);
        assertEquals("2 x ", text(R.id.numberOfHints));
        for (String left : new String[]{"1 x ", "0 x "}) {
            answerAndGoOn(false);
            tap(R.id.hint);
            assertEquals(current().getHint(), ShadowToast.getTextOfLatestToast());
            assertEquals(left, text(R.id.numberOfHints));
        }
        answerAndGoOn(false);
        tap(R.id.hint);
        assertEquals(activity.getString(R.string.hints_used), ShadowToast.getTextOfLatestToast());
        assertEquals("0 x ", text(R.id.numberOfHints));
    }
}
