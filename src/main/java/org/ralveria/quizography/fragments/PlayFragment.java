/*
 * Runs one quiz round for the player. When the fragment attaches, it loads questions in the chosen
 * language and queues up to a set number of each of four types, in mixed order. Each time the view
 * is created, it binds the views, makes a results folder named by a timestamp and shows a
 * question. For every question, showQuestion takes the next item from the queue, sets up the
 * layout for its type and adds click listeners; these score the answer, write one record file and
 * reveal the next button. The queue, the shown and correct counters and the hint budget are shared
 * by all listeners; when the shown count reaches the round size, the next button shows the final
 * score with share and return-home actions.
 */
package org.ralveria.quizography.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import org.ralveria.quizography.R;
import org.ralveria.quizography.questiondb.QuestionDatabase;
import org.ralveria.quizography.questiondb.model.Question;

public class PlayFragment extends Fragment {

    private View root;
    /**
     * Background colour that answer views go back to between questions; loaded in onAttach from
     * the app's resources.
     */
    private int defaultButtonColor;
    private TextView questionTextView;
    private TextView imgQuestionTextView;
    private TextView imgQuestionAnswerTextView;
    private TextView numberOfHints;
    private TextView currentResultTxt;
    private ImageView imgQuestion;
    private ImageView backspace;
    private ImageView skipImgQuestion;
    private ImageView map;
    private ImageView news;
    private ImageView nextQuestion;
    private ImageView hint;
    private ImageView share;

    /**
     * Both lists are filled in setReferences with Arrays.asList, so they have a fixed size: four
     * option buttons and twenty letter tiles, in layout order.
     */
    private List<Button> options;
    private List<Button> letters;

    /**
     * Filled once by setupQuestions; showQuestion removes the head each time, so the queue shrinks
     * during the round while numberOfRoundQuestions keeps the starting size.
     */
    private Queue<Question> questions = new LinkedList<>();
    private final int rightButtonColor = Color.GREEN;
    private final int wrongButtonColor = Color.RED;
    private static final int NUMBER_OF_HINTS = 3;
    /**
     * The hint budget covers the whole round, while hintUsed is reset for each question in
     * showQuestion.
     */
    private int hintsLeft = NUMBER_OF_HINTS;
    private boolean hintUsed = false;

    private int numberOfRoundQuestions;
    /**
     * Goes up when a question is shown, so while a question is being answered it holds that
     * question's 1-based number, which also names its result file.
     */
    private int currentQuestion = 0;
    private int numberOfCorrectAnswers = 0;
    /**
     * Millisecond timestamp naming the subfolder of files/results where writeFile stores this
     * round's records.
     */
    private long resultsFolder;

    private QuestionDatabase questionDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the queue and numberOfRoundQuestions are ready
        // before the view code compares currentQuestion against the round size.
        defaultButtonColor = getResources().getColor(R.color.secondaryColor);
        questionDatabase = QuestionDatabase.getInstance(getContext());
        setupQuestions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_play, container, false);
        getActivity().setTitle("");
        // The hint icon and counter belong to the activity's toolbar, not this layout; they are
        // shown here and hidden again by visibilityFinished.
        getActivity().findViewById(R.id.numberOfHints).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.hint).setVisibility(View.VISIBLE);
        setReferences();
        // An empty type hides map, news and next until the current question has been answered.
        setAfterAnswer("");

        nextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While questions remain, the post-answer controls are hidden and the next
                // question is shown; after the last one, the screen switches to the score view.
                if (currentQuestion != numberOfRoundQuestions) {
                    setAfterAnswer("");
                    showQuestion();
                } else {
                    visibilityFinished();
                    // Moves the next button to the bottom, right of centre, for the score screen
                    // where share is also visible.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nextQuestion.getLayoutParams();
                    layoutParams.horizontalBias = 0.7f;
                    layoutParams.verticalBias = 0.95f;
                    nextQuestion.setLayoutParams(layoutParams);
                    nextQuestion.setVisibility(View.VISIBLE);

                    questionTextView.setText(numberOfCorrectAnswers + " / " + numberOfRoundQuestions);

                    share.setOnClickListener((view) -> {
                        Intent sendIntent = new Intent();

                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, numberOfCorrectAnswers + " / " + numberOfRoundQuestions + " " + getResources().getString(R.string.share_result));
                        sendIntent.setType("text/plain");

                        Intent shareIntent = Intent.createChooser(sendIntent, null);
                        startActivity(shareIntent);
                    });

                    // Replaces this listener, so the next tap on the button leaves for the home
                    // screen instead of asking another question.
                    nextQuestion.setOnClickListener((view) -> {
                        Navigation.findNavController(root).navigate(R.id.action_playFragment_to_homeFragment);
                    });
                }
                // Runs in both branches: answer handlers turn options green or red and make
                // options and hint unclickable, so this undoes that before the next screen.
                resetButtonColorsToDefault();
                setButtonClickable(options, true);
                hint.setClickable(true);
            }
        });

        imgQuestionAnswerTextView.setClickable(false);
        imgQuestionAnswerTextView.setCursorVisible(false);

        // The counter is zero only before the first question of this fragment instance; if the
        // view is built again mid-round, the existing folder is kept.
        if (currentQuestion == 0) {
            resultsFolder = System.currentTimeMillis();
            File results = new File(getContext().getFilesDir() + File.separator + "results" + File.separator + resultsFolder);

            if (!results.exists()) {
                results.mkdirs();
            }
        }

        // On a rebuilt view the question that was on screen is not restored; the next queued one
        // is shown, or the score screen if all were shown. With an empty round (size 0) this goes
        // straight to the score.
        if (currentQuestion != numberOfRoundQuestions) {
            setAfterAnswer("");
            showQuestion();
        } else {
            visibilityFinished();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nextQuestion.getLayoutParams();
            layoutParams.horizontalBias = 0.7f;
            layoutParams.verticalBias = 0.95f;
            nextQuestion.setLayoutParams(layoutParams);
            nextQuestion.setVisibility(View.VISIBLE);

            questionTextView.setText(numberOfCorrectAnswers + " / " + numberOfRoundQuestions);

            share.setOnClickListener((view) -> {
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, numberOfCorrectAnswers + " / " + numberOfRoundQuestions + " " + getResources().getString(R.string.share_result));
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            });

            nextQuestion.setOnClickListener((view) -> {
                Navigation.findNavController(root).navigate(R.id.action_playFragment_to_homeFragment);
            });
        }

        return root;
    }

    private void showQuestion() {
        // Shows correct answers out of questions finished before this one, then advances the
        // counter; with 2 right out of 3 done, the toolbar reads "2 / 3" while question 4 is
        // shown.
        currentResultTxt.setText(numberOfCorrectAnswers + " / " + currentQuestion);
        currentQuestion++;

        // remove throws on an empty queue; every caller first checks currentQuestion against
        // numberOfRoundQuestions, which keeps the queue non-empty here.
        Question question = questions.remove();

        switch (question.getQuestionType()) {
            // Flag question: the player spells the answer with letter tiles instead of picking an
            // option.
            case "countries": {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nextQuestion.getLayoutParams();
                layoutParams.horizontalBias = 0.95f;
                layoutParams.verticalBias = 0.5f;
                nextQuestion.setLayoutParams(layoutParams);

                // Tiles in the order they were tapped, local to this question, so backspace can
                // bring back the most recent one.
                List<Button> typedLetters = new ArrayList<>();
                flagQuestion();
                imgQuestion.setImageBitmap(BitmapFactory.decodeFile(question.getImgLocation()));
                imgQuestionTextView.setText(question.getQuestion());

                setLetterValues(question.getAnswer());
                imgQuestionAnswerTextView.setText("");

                // Each tap hides the tile and appends its letter, then compares the whole text
                // with the answer; only an exact full spelling scores. For answer "PERU", tapping
                // P, E, R, U matches on the fourth tap, while a wrong full-length spelling just
                // stays until backspaced or skipped.
                for (Button bt : letters) {
                    bt.setOnClickListener((view) -> {
                        bt.setVisibility(View.GONE);
                        typedLetters.add(bt);

                        imgQuestionAnswerTextView.append(bt.getText());

                        if (imgQuestionAnswerTextView.getText().toString().equals(question.getAnswer())) {
                            numberOfCorrectAnswers++;
                            imgQuestionAnswerTextView.setBackgroundColor(rightButtonColor);
                            hint.setClickable(false);
                            setAfterAnswer(question.getQuestionType());
                            setLetterVisibility(View.GONE);

                            // Record fields are type:question:answer:given:image; the given answer
                            // is the real answer because only a correct spelling reaches this
                            // point.
                            String file = question.getQuestionType() + ":" + question.getQuestion() + ":" + question.getAnswer() + ":" + question.getAnswer() + ":" + question.getImgLocation();
                            writeFile(currentQuestion + ".txt", file);
                        }
                    });
                }

                backspace.setOnClickListener((view) -> {
                    // Removes the last character and shows again the tile that supplied it,
                    // keeping the text and typedLetters in step.
                    if (imgQuestionAnswerTextView.getText().length() > 0) {
                        String text = imgQuestionAnswerTextView.getText().toString();
                        if (text.length() > 0) {
                            text = text.substring(0, imgQuestionAnswerTextView.getText().length() - 1);
                            imgQuestionAnswerTextView.setText(text);

                            Button bt = typedLetters.remove(typedLetters.size() - 1);
                            bt.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Skipping writes the record with an empty given-answer field, scores nothing and
                // moves on at once without the next button; layoutParams is the object captured
                // above for this question.
                skipImgQuestion.setOnClickListener((view) -> {
                    String file = question.getQuestionType() + ":" + question.getQuestion() + ":" + question.getAnswer() + "::" + question.getImgLocation();
                    writeFile(currentQuestion + ".txt", file);

                    if (currentQuestion != numberOfRoundQuestions) {
                        setAfterAnswer("");
                        showQuestion();
                    } else {
                        visibilityFinished();
                        layoutParams.horizontalBias = 0.7f;
                        layoutParams.verticalBias = 0.95f;
                        nextQuestion.setLayoutParams(layoutParams);
                        nextQuestion.setVisibility(View.VISIBLE);

                        questionTextView.setText(numberOfCorrectAnswers + " / " + numberOfRoundQuestions);

                        share.setOnClickListener((v) -> {
                            Intent sendIntent = new Intent();

                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, numberOfCorrectAnswers + " / " + numberOfRoundQuestions + " " + getResources().getString(R.string.share_result));
                            sendIntent.setType("text/plain");

                            Intent shareIntent = Intent.createChooser(sendIntent, null);
                            startActivity(shareIntent);
                        });

                        nextQuestion.setOnClickListener((v) -> {
                            Navigation.findNavController(root).navigate(R.id.action_playFragment_to_homeFragment);
                        });
                    }
                });
                break;
            }
            case "cities":
            // Cities and neighbours share the text question with four options; cities puts the
            // next button further left to leave room for the map and news icons shown after
            // answering.
            case "neighbours": {
                cityAndNeighbourQuestion();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nextQuestion.getLayoutParams();
                if ("cities".equals(question.getQuestionType())) {
                    layoutParams.horizontalBias = 0.7f;
                } else {
                    layoutParams.horizontalBias = 0.95f;
                }
                layoutParams.verticalBias = 0.95f;
                nextQuestion.setLayoutParams(layoutParams);
                questionTextView.setText(question.getQuestion());
                // The four options are shuffled so the correct one lands on a random button each
                // time.
                List<String> shuffledOptions = shuffleOptions(question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4());
                options.get(0).setText(shuffledOptions.get(0));
                options.get(1).setText(shuffledOptions.get(1));
                options.get(2).setText(shuffledOptions.get(2));
                options.get(3).setText(shuffledOptions.get(3));

                for (Button bt : options) {
                    bt.setOnClickListener((view) -> {
                        // A match with the stored answer scores; otherwise the chosen button turns
                        // red and showRightAnswer marks the correct one green.
                        if (bt.getText().equals(question.getAnswer())) {
                            bt.setBackgroundColor(rightButtonColor);
                            numberOfCorrectAnswers++;
                        } else {
                            bt.setBackgroundColor(wrongButtonColor);
                            showRightAnswer(question);
                        }

                        // For cities the option listeners are replaced by the city picker for map
                        // and news, which also blocks a second answer; other types just disable
                        // the buttons.
                        if ("cities".equals(question.getQuestionType())) {
                            setButtonNewsAndMapsChooser(options);
                        } else {
                            setButtonClickable(options, false);
                        }

                        hint.setClickable(false);
                        setAfterAnswer(question.getQuestionType());

                        // empty values are written to the result file as a single space
                        String answer = !"".equals(question.getAnswer()) ? question.getAnswer() : " ";
                        String img = !"".equals(question.getImgLocation()) ? question.getImgLocation() : " ";

                        // Unlike the landmark record, this one ends with a trailing colon.
                        String file = question.getQuestionType() + ":" + question.getQuestion() + ":" + answer + ":" + bt.getText() + ":" + img + ":";
                        writeFile(currentQuestion + ".txt", file);
                    });
                }
                break;
            }
            // Landmark question: picture and caption plus four shuffled options.
            case "landmarks": {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) nextQuestion.getLayoutParams();
                layoutParams.horizontalBias = 0.95f;
                layoutParams.verticalBias = 0.95f;
                nextQuestion.setLayoutParams(layoutParams);

                landmarkQuestion();
                List<String> shuffledOptions = shuffleOptions(question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4());

                options.get(0).setText(shuffledOptions.get(0));
                options.get(1).setText(shuffledOptions.get(1));
                options.get(2).setText(shuffledOptions.get(2));
                options.get(3).setText(shuffledOptions.get(3));

                imgQuestion.setImageBitmap(BitmapFactory.decodeFile(question.getImgLocation()));
                imgQuestionTextView.setText(question.getQuestion());

                for (Button bt : options) {
                    bt.setOnClickListener((view) -> {
                        if (bt.getText().equals(question.getAnswer())) {
                            bt.setBackgroundColor(rightButtonColor);
                            numberOfCorrectAnswers++;
                        } else {
                            bt.setBackgroundColor(wrongButtonColor);
                            showRightAnswer(question);
                        }
                        setButtonClickable(options, false);
                        hint.setClickable(false);
                        setAfterAnswer(question.getQuestionType());

                        // Record is type:question:answer:given:image, written without the
                        // single-space substitution used for cities and neighbours.
                        String file = question.getQuestionType() + ":" + question.getQuestion() + ":" + question.getAnswer() + ":" + bt.getText() + ":" + question.getImgLocation();
                        writeFile(currentQuestion + ".txt", file);
                    });
                }
                break;
            }
        }
        // The listener is replaced for every question so it captures the current hint. The first
        // tap spends one hint, later taps on the same question show it again for free, and once
        // the budget is gone an unhinted question gets the hints_used message.
        hintUsed = false;
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintsLeft > 0 && !hintUsed) {
                    Toast.makeText(root.getContext(), question.getHint(), Toast.LENGTH_SHORT).show();
                    hintUsed = true;
                    hintsLeft--;
                    numberOfHints.setText(hintsLeft + " x ");
                } else if (hintUsed) {
                    Toast.makeText(root.getContext(), question.getHint(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(root.getContext(), getResources().getText(R.string.hints_used), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills the twenty tiles: the answer's characters plus random distinct letters from the
     * alphabet of the chosen language, padded to twenty and shuffled. For "CHILE", 5 answer
     * letters and 15 fillers; fillers may repeat letters of the answer.
     */
    public void setLetterValues(String text) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        String lang = prefs.getString("key_language", Locale.getDefault().getLanguage());
        List<String> values = null;

        switch (lang) {
            case "en":
                List<String> en = new LinkedList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
                        "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));
                Collections.shuffle(en);
                // The lookahead splits between every character without adding a leading empty
                // string, so "PERU" gives P, E, R, U.
                values = new LinkedList<>(Arrays.asList(text.split("(?!^)")));
                // Fillers are added only while the answer is shorter than 20 characters; the
                // 26-letter list always has enough to pad a non-empty answer.
                for (int i = 0; i < 20 - text.length(); i++)
                    values.add(en.remove(0));
                Collections.shuffle(values);
                break;
            case "sr":
                // Serbian Latin alphabet, including the letters with diacritics.
                List<String> sr = new LinkedList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
                        "J", "K", "L", "M", "N", "O", "P", "Z", "R", "S", "T", "U", "V", "Č", "Ć", "Đ", "Š", "Ž"));
                Collections.shuffle(sr);
                values = new LinkedList<>(Arrays.asList(text.split("(?!^)")));
                for (int i = 0; i < 20 - text.length(); i++)
                    values.add(sr.remove(0));
                Collections.shuffle(values);
                break;
        }

        // Each of the twenty tiles takes the head of the list, so values must hold at least twenty
        // entries here.
        for (Button button : letters) {
            button.setText(values.remove(0));
        }
    }

    private void setButtonClickable(List<Button> buttons, boolean enable) {
        for (Button bt : buttons) {
            bt.setClickable(enable);
        }
    }

    /**
     * After a city answer, tapping an option selects it in gold and restores the previously
     * selected one; selected holds at most one button. The news and map buttons pass its text as
     * the "city" argument, or show a toast if nothing is selected.
     */
    private void setButtonNewsAndMapsChooser(List<Button> buttons) {
        List<Button> selected = new ArrayList<>();

        for (Button bt : buttons) {
            bt.setOnClickListener((view) -> {
                if (!selected.isEmpty())
                    selected.remove(0).setBackgroundColor(defaultButtonColor);
                bt.setBackgroundColor(getResources().getColor(R.color.gold));
                selected.add(bt);
            });
        }

        news.setOnClickListener((v) -> {
            if (selected.isEmpty()) {
                Toast.makeText(getContext(), getResources().getString(R.string.news_city), Toast.LENGTH_SHORT).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("city", selected.get(0).getText().toString());
                Navigation.findNavController(root).navigate(R.id.action_playFragment_to_newsFragment, bundle);
            }
        });

        map.setOnClickListener((v) -> {
            if (selected.isEmpty()) {
                Toast.makeText(getContext(), getResources().getString(R.string.news_city), Toast.LENGTH_SHORT).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("city", selected.get(0).getText().toString());
                Navigation.findNavController(root).navigate(R.id.action_playFragment_to_mapsFragment, bundle);
            }
        });
    }

    /**
     * Layout for text questions: hides image, spelling controls and tiles, and shows the question
     * text and options.
     */
    private void cityAndNeighbourQuestion() {
        setVisibilityImgViews(View.GONE);
        imgQuestionAnswerTextView.setVisibility(View.GONE);
        backspace.setVisibility(View.GONE);
        skipImgQuestion.setVisibility(View.GONE);
        setLetterVisibility(View.GONE);

        questionTextView.setVisibility(View.VISIBLE);
        setVisibilityQuestionOptions(View.VISIBLE);
    }

    /**
     * Layout for flag questions: clears the question text, hides options, and shows image, answer
     * field, backspace, skip and tiles.
     */
    private void flagQuestion() {
        questionTextView.setText("");
        setVisibilityQuestionOptions(View.GONE);

        setVisibilityImgViews(View.VISIBLE);
        imgQuestionAnswerTextView.setVisibility(View.VISIBLE);
        backspace.setVisibility(View.VISIBLE);
        skipImgQuestion.setVisibility(View.VISIBLE);
        setLetterVisibility(View.VISIBLE);
    }

    /**
     * Layout for landmark questions: picture and options, with no spelling controls.
     */
    private void landmarkQuestion() {
        questionTextView.setText("");
        imgQuestionAnswerTextView.setVisibility(View.GONE);
        backspace.setVisibility(View.GONE);
        skipImgQuestion.setVisibility(View.GONE);
        setLetterVisibility(View.GONE);

        setVisibilityImgViews(View.VISIBLE);
        setVisibilityQuestionOptions(View.VISIBLE);
    }

    private void setVisibilityQuestionOptions(int status) {
        for (Button b : options) {
            b.setVisibility(status);
        }
    }

    private void setVisibilityImgViews(int status) {
        imgQuestion.setVisibility(status);
        imgQuestionTextView.setVisibility(status);
    }

    private void setLetterVisibility(int status) {
        for (Button bt : letters) {
            bt.setVisibility(status);
        }
    }

    /**
     * Sets the controls shown after an answer of the given type; an empty or unknown type hides
     * map, news and next, which is the state while a question is still open.
     */
    private void setAfterAnswer(String type) {
        switch (type) {
            case "countries": {
                map.setVisibility(View.GONE);
                news.setVisibility(View.GONE);
                // Hiding skip and backspace locks a correctly spelled flag answer.
                skipImgQuestion.setVisibility(View.GONE);
                backspace.setVisibility(View.GONE);
                nextQuestion.setVisibility(View.VISIBLE);
                break;
            }
            case "cities":
                map.setVisibility(View.VISIBLE);
                news.setVisibility(View.VISIBLE);
                nextQuestion.setVisibility(View.VISIBLE);
                break;
            // The empty block falls through into the landmarks case, so neighbours hides map and
            // news and shows next.
            case "neighbours": {
            }
            case "landmarks": {
                map.setVisibility(View.GONE);
                news.setVisibility(View.GONE);
                nextQuestion.setVisibility(View.VISIBLE);
                break;
            }
            default:
                map.setVisibility(View.GONE);
                news.setVisibility(View.GONE);
                nextQuestion.setVisibility(View.GONE);
        }
    }

    /**
     * Marks in green the option whose text matches the stored answer; used after a wrong pick so
     * the player sees the right one.
     */
    private void showRightAnswer(Question question) {
        for (Button bt : options) {
            if (bt.getText().equals(question.getAnswer())) {
                bt.setBackgroundColor(rightButtonColor);
            }
        }
    }

    /**
     * Returns a new shuffled list; the caller's values are not reordered.
     */
    private List<String> shuffleOptions(String... optionsField) {
        List<String> shuffled = new ArrayList<>();
        shuffled.addAll(Arrays.asList(optionsField));
        Collections.shuffle(shuffled);
        return shuffled;
    }

    /**
     * Clears the green or red left by the previous answer on the spelled-answer field and the four
     * options.
     */
    private void resetButtonColorsToDefault() {
        imgQuestionAnswerTextView.setBackgroundColor(defaultButtonColor);
        for (Button bt : options) {
            bt.setBackgroundColor(defaultButtonColor);
        }
    }

    /**
     * Takes, for each of cities, countries, neighbours and landmarks in that order, the first N
     * questions of that type in database order. N comes from the number_questions preference,
     * default "5", and parseInt throws on a non-numeric value. With N=5 and only 3 landmarks
     * stored, the round has 5+5+5+3=18 questions.
     */
    private void setupQuestions() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        String language = prefs.getString("key_language", Locale.getDefault().getLanguage());
        int counter = 0;
        List<Question> allQuestionsByLanguageAndNumber = questionDatabase.getQuestionDao().getQuestionsByLanguage(language);
        int numberOfQuestions = Integer.parseInt(prefs.getString("number_questions", "5"));

        for (Question q : allQuestionsByLanguageAndNumber) {
            if ("cities".equals(q.getQuestionType())) {
                if (counter < numberOfQuestions) {
                    questions.add(q);
                    counter++;
                }
            }
        }

        counter = 0;
        for (Question q : allQuestionsByLanguageAndNumber) {
            if ("countries".equals(q.getQuestionType())) {
                if (counter < numberOfQuestions) {
                    questions.add(q);
                    counter++;
                }
            }
        }

        counter = 0;
        for (Question q : allQuestionsByLanguageAndNumber) {
            if ("neighbours".equals(q.getQuestionType())) {
                if (counter < numberOfQuestions) {
                    questions.add(q);
                    counter++;
                }
            }
        }

        counter = 0;
        for (Question q : allQuestionsByLanguageAndNumber) {
            if ("landmarks".equals(q.getQuestionType())) {
                if (counter < numberOfQuestions) {
                    questions.add(q);
                    counter++;
                }
            }
        }

        // The queue is a LinkedList, which is also a List, so the cast works; shuffling mixes the
        // types across the round.
        Collections.shuffle((List<?>) questions);
        // Captured after filling, since showQuestion later shrinks the queue.
        numberOfRoundQuestions = questions.size();
    }

    /**
     * Writes into the round's folder created in onCreateView, replacing any file with the same
     * name; the text is encoded with the platform default charset, and errors are printed and
     * swallowed.
     */
    private void writeFile(String name, String output) {
        try {
            try (FileOutputStream fos = new FileOutputStream(new File(getContext().getFilesDir() + File.separator + "results" + File.separator + resultsFolder + File.separator + name))) {
                fos.write(output.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a file by name from the app's private files directory and returns its text, or an
     * empty string if anything fails. Each 1024-byte chunk is decoded separately with the default
     * charset.
     */
    private String readFile(String file) {
        String ret = "";

        try {
            FileInputStream inputStream = getActivity().openFileInput(file);

            StringBuffer contents = new StringBuffer("");

            int size;
            byte[] buffer = new byte[1024];
            while ((size = inputStream.read(buffer)) != -1) {
                contents.append(new String(buffer, 0, size));
            }
            inputStream.close();
            ret = contents.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Score screen: only the question text (used for the score), next and share stay visible, and
     * the toolbar hint and running-score views are hidden.
     */
    private void visibilityFinished() {
        questionTextView.setVisibility(View.VISIBLE);
        for (Button b : options) {
            b.setVisibility(View.GONE);
        }
        imgQuestionTextView.setVisibility(View.GONE);
        imgQuestion.setVisibility(View.GONE);
        imgQuestionAnswerTextView.setVisibility(View.GONE);
        for (Button b : letters) {
            b.setVisibility(View.GONE);
        }
        backspace.setVisibility(View.GONE);
        skipImgQuestion.setVisibility(View.GONE);
        map.setVisibility(View.GONE);
        news.setVisibility(View.GONE);
        nextQuestion.setVisibility(View.VISIBLE);
        hint.setVisibility(View.GONE);
        share.setVisibility(View.VISIBLE);
        numberOfHints.setVisibility(View.GONE);
        currentResultTxt.setVisibility(View.GONE);
    }

    /**
     * Must run after inflation and before any listener or show method touches a view. Hint, hint
     * counter and running score come from the activity, not from this layout.
     */
    private void setReferences() {
        questionTextView = root.findViewById(R.id.questionTxtView);
        options = Arrays.asList(root.findViewById(R.id.option1),
                root.findViewById(R.id.option2),
                root.findViewById(R.id.option3),
                root.findViewById(R.id.option4));
        imgQuestionTextView = root.findViewById(R.id.imgQuestionTxt);
        imgQuestion = root.findViewById(R.id.imgQuestion);
        imgQuestionAnswerTextView = root.findViewById(R.id.imgQuestionAnswer);
        letters = Arrays.asList(root.findViewById(R.id.letter1),
                root.findViewById(R.id.letter2),
                root.findViewById(R.id.letter3),
                root.findViewById(R.id.letter4),
                root.findViewById(R.id.letter5),
                root.findViewById(R.id.letter6),
                root.findViewById(R.id.letter7),
                root.findViewById(R.id.letter8),
                root.findViewById(R.id.letter9),
                root.findViewById(R.id.letter10),
                root.findViewById(R.id.letter11),
                root.findViewById(R.id.letter12),
                root.findViewById(R.id.letter13),
                root.findViewById(R.id.letter14),
                root.findViewById(R.id.letter15),
                root.findViewById(R.id.letter16),
                root.findViewById(R.id.letter17),
                root.findViewById(R.id.letter18),
                root.findViewById(R.id.letter19),
                root.findViewById(R.id.letter20));
        backspace = root.findViewById(R.id.backspace);
        skipImgQuestion = root.findViewById(R.id.skipImgQuestion);
        map = root.findViewById(R.id.map);
        news = root.findViewById(R.id.news);
        nextQuestion = root.findViewById(R.id.nextQuestion);
        hint = getActivity().findViewById(R.id.hint);
        share = root.findViewById(R.id.share);
        numberOfHints = getActivity().findViewById(R.id.numberOfHints);
        // The counter shows hintsLeft, so a rebuilt view shows the remaining budget rather than
        // the starting one.
        numberOfHints.setText(hintsLeft + " x ");
        currentResultTxt = getActivity().findViewById(R.id.toolbar_current_result);
        currentResultTxt.setVisibility(View.VISIBLE);
    }
}
