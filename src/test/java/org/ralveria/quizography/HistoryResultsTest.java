/*
 * Plays two rounds of one question per category. The first round answers city and flag questions
 * right and the rest wrong, the second answers everything wrong, and a third round is left before
 * its first answer. It checks that history lists only the two finished rounds, with formatted
 * dates and results of "2 / 4" and "0 / 4". It then opens the first round's results and compares
 * each row with what was recorded while playing.
 */
package org.ralveria.quizography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.ralveria.quizography.questiondb.model.Question;

public class HistoryResultsTest extends AppTestBase {

    /**
     * Keyed by question text; putIfAbsent keeps the first round's entry when a question comes up
     * again in the second round.
     */
    private final Map<String, Question> asked = new HashMap<>();
    private final Map<String, String> given = new HashMap<>();

    /** Plays a round, answering right where rightType names the question's type. */
    private void playRound(String rightType) {
        startRound();
        while (!shows(R.id.share)) {
            Question q = current();
            // rightType is a regular expression: "cities|countries" matches two types, while
            // "none" matches no type, so every answer is wrong.
            boolean right = q.getQuestionType().matches(rightType);
            // the first round's answers, whose results are opened below
            asked.putIfAbsent(q.getQuestion(), q);
            // This records what answer(right) will leave as the given answer. A right answer is
            // the answer itself, and a skipped flag is "". A wrong option is the first option
            // whose text differs from the answer, which is the button answer(false) taps, since
            // option() scans in the same order.
            given.putIfAbsent(q.getQuestion(), right ? q.getAnswer()
                    : "countries".equals(q.getQuestionType()) ? "" : option(q.getAnswer(), false).getText().toString());
            answerAndGoOn(right);
        }
        // answerAndGoOn does not tap on the score screen, where share is shown, so this tap is
        // what leaves it.
        tap(R.id.nextQuestion);
        // the next round starts later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Searches within one row because every row has the same ids, and an activity-wide lookup
     * would return the first row's view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The icon's top-left pixel stands for its colour, compared below with one constant for a
     * right answer and another for a wrong one.
     */
    private static int iconColor(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.right_or_wrong_img)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void historyListsEachRoundAndOpensItsResults() {
        // One question per category gives four questions a round: cities, flags, neighbours and
        // landmarks.
        prefs().edit().putString("number_questions", "1").commit();
        start();
        playRound("cities|countries");
        playRound("none");
        // a round left before its first answer has no results
        startRound();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        tap(R.id.history_button);
        RecyclerView history = view(R.id.history_list);
        // Two rows, not three: the round left before any answer made no history entry.
        assertEquals(2, history.getChildCount());
        View played = null;
        for (int i = 0; i < 2; i++) {
            View row = history.getChildAt(i);
            // The date must have the two-digit day and month, four-digit year and time shape, such
            // as "05-03-2024 14:07:09".
            assertTrue(text(row, R.id.history_date).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
            if (text(row, R.id.history_result).equals("2 / 4")) played = row;
        }
        // Row order is not assumed; the row that is not the first round must hold the all-wrong
        // result.
        assertEquals("0 / 4", text(history.getChildAt(played == history.getChildAt(0) ? 1 : 0), R.id.history_result));

        tap(played);
        assertEquals(R.id.resultsFragment, destination());
        RecyclerView results = view(R.id.results_list);
        // Four rows, one for each question of the first round.
        assertEquals(4, results.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = results.getChildAt(i);
            Question q = asked.get(text(row, R.id.result_question));
            assertEquals(q.getAnswer(), text(row, R.id.result_correct_answer));
            String answer = given.get(q.getQuestion());
            assertEquals(answer, text(row, R.id.result_answered));
            BitmapDrawable image = (BitmapDrawable) ((ImageView) row.findViewById(R.id.result_img)).getDrawable();
            // City and neighbour questions have an empty path, so decodeFile returns null and the
            // ImageView holds a BitmapDrawable with no bitmap.
            if (q.getImgLocation().isEmpty()) assertNull(image.getBitmap());
            else assertNotNull(image.getBitmap());
            // Only right answers equal the stored answer; a skipped flag recorded as "" never
            // does, so it counts as wrong.
            assertEquals(q.getAnswer().equals(answer) ? 0xFF43A047 : 0xFFE53935, iconColor(row));
        }
    }
}
