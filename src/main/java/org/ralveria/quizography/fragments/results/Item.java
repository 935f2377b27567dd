package org.ralveria.quizography.fragments.results;

import android.graphics.drawable.Drawable;

/**
 * One answered question of a round: the question, the correct and the given answer, the path of
 * the question's image and the right or wrong icon.
 */
public class Item {
    private String question;
    private String correctAnswer;
    private String yourAnswer;
    private String flagImg;
    private Drawable rightOrWrongImg;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public Drawable getRightOrWrongImg() {
        return rightOrWrongImg;
    }

    public void setRightOrWrongImg(Drawable rightOrWrongImg) {
        this.rightOrWrongImg = rightOrWrongImg;
    }
}
