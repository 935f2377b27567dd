/*
 * Checks what MainActivity does at first start: it fills the database, copies the images into the
 * files folder, creates the results and cache folders and lands on home. It also checks that a
 * second start adds no rows, and that the home buttons reach their screens.
 */
package org.ralveria.quizography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.ralveria.quizography.questiondb.QuestionDatabase;
import org.ralveria.quizography.questiondb.model.Question;

public class MainActivityTest extends AppTestBase {

    /**
     * Counts each row under "language:type" by merging 1 with Integer::sum and returns the total.
     * For example, 20 English city rows leave "en:cities" at 20.
     */
    private int stored(String language, Map<String, Integer> byType) {
        List<Question> questions = QuestionDatabase.getInstance(activity).getQuestionDao().getQuestionsByLanguage(language);
        for (Question q : questions) byType.merge(language + ":" + q.getQuestionType(), 1, Integer::sum);
        return questions.size();
    }

    @Test
    public void firstStartFillsTheDatabaseAndCopiesTheImages() {
        start();
        Map<String, Integer> byType = new HashMap<>();
        // 80 is four types times twenty rows, checked type by type below.
        assertEquals(80, stored("en", byType));
        assertEquals(80, stored("sr", byType));
        for (String language : new String[]{"en", "sr"}) {
            for (String type : new String[]{"cities", "countries", "neighbours", "landmarks"}) {
                // Integer.valueOf makes this an object comparison, so a missing type fails with
                // null instead of throwing on unboxing.
                assertEquals(language + " " + type, Integer.valueOf(20), byType.get(language + ":" + type));
            }
        }
        File files = activity.getFilesDir();
        for (String folder : new String[]{"flags", "landmarks"}) {
            File[] images = new File(files, folder).listFiles();
            // Exactly twenty files per folder, and a non-null decodeFile shows that each one is a
            // readable image.
            assertEquals(folder, 20, images.length);
            for (File image : images) assertNotNull(image.getName(), BitmapFactory.decodeFile(image.getPath()));
        }
        // every image path that a question names was written
        for (String language : new String[]{"en", "sr"}) {
            for (Question q : QuestionDatabase.getInstance(activity).getQuestionDao().getQuestionsByLanguage(language)) {
                if (!q.getImgLocation().isEmpty()) assertTrue(q.getImgLocation(), new File(q.getImgLocation()).isFile());
            }
        }
        // Both folders must exist after the first start, even though nothing is written to them
        // yet.
        assertTrue(new File(files, "results").isDirectory());
        assertTrue(new File(files, "cache").isDirectory());
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void aLaterStartInsertsNothingMore() {
        // The second start reuses the same database instance and files folder, so unchanged counts
        // show that seeding ran only once.
        start();
        start();
        assertEquals(80, stored("en", new HashMap<>()));
        assertEquals(80, stored("sr", new HashMap<>()));
    }

    @Test
    public void homeOpensPlayHistoryAndSettings() {
        start();
        assertEquals(activity.getString(R.string.home_toolbar), activity.getTitle().toString());
        tap(R.id.play_button);
        assertEquals(R.id.playFragment, destination());
        // Back returns to home, so the next button is on screen for the following tap.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        tap(R.id.history_button);
        assertEquals(R.id.historyFragment, destination());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        tap(R.id.settings_button);
        assertEquals(R.id.settingsFragment, destination());
    }
}
