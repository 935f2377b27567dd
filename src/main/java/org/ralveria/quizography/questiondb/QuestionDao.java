/*
 * Room access to the questions table: it inserts any number of rows in one call and reads every
 * row of one language.
 */
package org.ralveria.quizography.questiondb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.ralveria.quizography.questiondb.model.Question;

@Dao
public interface QuestionDao {
    @Insert
    void insertQuestions(Question... questions);

    /**
     * When no row has that language, Room returns an empty list, not null.
     */
    @Query("SELECT * FROM questions WHERE language = :language")
    List<Question> getQuestionsByLanguage(String language);
}
