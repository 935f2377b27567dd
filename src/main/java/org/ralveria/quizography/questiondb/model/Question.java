package org.ralveria.quizography.questiondb.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One quiz question in one language. City, neighbour and landmark rows use the four options;
 * flag rows ("countries") leave them empty and are answered by typing.
 */
@Entity(tableName = "questions")
public class Question {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * The values seen are "cities", "countries", "neighbours" and "landmarks".
     */
    private String questionType;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String answer;
    private String hint;
    /**
     * An empty string, not null, for rows without an image; readers check it with isEmpty before
     * decoding.
     */
    private String imgLocation;
    /**
     * A language code such as "en" or "sr", matched exactly by getQuestionsByLanguage.
     */
    private String language;

    /**
     * Room reads rows through this constructor, so each parameter name must match its field name.
     */
    public Question(String questionType, String question, String option1, String option2, String option3,
                    String option4, String answer, String hint, String imgLocation, String language) {
        this.questionType = questionType;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
        this.hint = hint;
        this.imgLocation = imgLocation;
        this.language = language;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getAnswer() {
        return answer;
    }

    public String getHint() {
        return hint;
    }

    public String getImgLocation() {
        return imgLocation;
    }

    public String getLanguage() {
        return language;
    }
}
