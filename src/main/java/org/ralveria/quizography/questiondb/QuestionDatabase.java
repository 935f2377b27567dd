package org.ralveria.quizography.questiondb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.ralveria.quizography.questiondb.model.Question;

/**
 * The local question database. One instance serves the whole app; MainActivity and PlayFragment
 * query it on the main thread.
 */
@Database(entities = {Question.class}, version = 1, exportSchema = false)
public abstract class QuestionDatabase extends RoomDatabase {
    private static QuestionDatabase instance;

    public abstract QuestionDao getQuestionDao();

    public static synchronized QuestionDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), QuestionDatabase.class, "questions")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
