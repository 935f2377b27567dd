package org.ralveria.quizography;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.After;
import org.junit.runner.RunWith;
import org.ralveria.quizography.questiondb.QuestionDatabase;
import org.ralveria.quizography.questiondb.model.Question;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app as a user does: MainActivity started, taps on its views, the main looper idled
 * after each. The play helpers tell the shown question by what the screen shows (its text, or its
 * image compared with the stored images), as a player reads it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected MainActivity activity;

    @After
    public void closeDatabase() throws Exception {
        // the app keeps one database for the process; each test has a new app and files folder
        Field instance = QuestionDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((QuestionDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    protected NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    protected int destination() {
        return host().getNavController().getCurrentDestination().getId();
    }

    protected Fragment shown() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected void tap(int id) {
        tap(view(id));
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected boolean shows(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
    protected static final int[] LETTERS = {R.id.letter1, R.id.letter2, R.id.letter3, R.id.letter4,
            R.id.letter5, R.id.letter6, R.id.letter7, R.id.letter8, R.id.letter9, R.id.letter10,
            R.id.letter11, R.id.letter12, R.id.letter13, R.id.letter14, R.id.letter15, R.id.letter16,
            R.id.letter17, R.id.letter18, R.id.letter19, R.id.letter20};

    protected String language() {
        return prefs().getString("key_language", Locale.getDefault().getLanguage());
    }

    /** The question on the screen, found among the stored questions of the chosen language. */
    protected Question current() {
        boolean image = shows(R.id.imgQuestion);
        Bitmap shown = image ? ((BitmapDrawable) ((ImageView) view(R.id.imgQuestion)).getDrawable()).getBitmap() : null;
        for (Question q : QuestionDatabase.getInstance(activity).getQuestionDao().getQuestionsByLanguage(language())) {
            if (image ? !q.getImgLocation().isEmpty() && BitmapFactory.decodeFile(q.getImgLocation()).sameAs(shown)
                    : q.getQuestion().equals(text(R.id.questionTxtView))) {
                return q;
            }
        }
        throw new AssertionError("no stored question is shown");
    }

    protected Button option(String text, boolean equal) {
        for (int id : OPTIONS) {
            Button option = view(id);
            if (option.getText().toString().equals(text) == equal) return option;
        }
        throw new AssertionError("no option " + (equal ? "" : "other than ") + text);
    }

    /** Taps the visible letter button that shows the letter. */
    protected void type(String letter) {
        for (int id : LETTERS) {
            Button button = view(id);
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter)) {
                tap(button);
                return;
            }
        }
        throw new AssertionError("no letter button " + letter);
    }

    /** Answers the shown question, right or wrong; a wrong flag answer is a skip. */
    protected Question answer(boolean right) {
        Question q = current();
        if ("countries".equals(q.getQuestionType())) {
            if (!right) {
                tap(R.id.skipImgQuestion);
                return q;
            }
            for (String letter : q.getAnswer().split("(?!^)")) type(letter);
        } else {
            tap(option(q.getAnswer(), right));
        }
        return q;
    }

    /** Answers the shown question and moves on to the next one, or to the score. */
    protected Question answerAndGoOn(boolean right) {
        Question q = answer(right);
        if (shows(R.id.nextQuestion) && !shows(R.id.share)) tap(R.id.nextQuestion);
        return q;
    }

    /** Answers wrongly until a question of the type is shown. */
    protected Question playUntil(String type) {
        while (!type.equals(current().getQuestionType())) answerAndGoOn(false);
        return current();
    }

    protected void startRound() {
        tap(R.id.play_button);
    }

    /** Starts a round of one question a category and answers its city question. */
    protected void answerCityQuestion() {
        prefs().edit().putString("number_questions", "1").commit();
        start();
        startRound();
        playUntil("cities");
        answer(true);
    }

    /** Answers the city question of a new round and picks the city. */
    protected Button pickCity(String city) {
        answerCityQuestion();
        Button picked = option(city, true);
        tap(picked);
        return picked;
    }
}
