package com.quaralix.student.quiz.data_layer.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.quiz.dao.AnswerSheetDao;
import app.quiz.dao.TestEvaluationDao;
import app.quiz.dao.QuizQuestionDao;
import app.quiz.dao.QuizUserDao;
import app.quiz.dao.TestStatusDao;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b'\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\bH&J\b\u0010\t\u001a\u00020\nH&J\b\u0010\u000b\u001a\u00020\fH&\u00a8\u0006\u000e", d2 = {"Lcom/quaralix/student/quiz/data_layer/room/QuizDatabase;", "Landroidx/room/RoomDatabase;", "()V", "getQuizAnswerSheetDao", "Lcom/quaralix/student/quiz/data_layer/room/dao/QuizAnswerSheetDao;", "getQuizEvaluationDao", "Lcom/quaralix/student/quiz/data_layer/room/dao/QuizEvaluationDao;", "getQuizQuestionsDao", "Lcom/quaralix/student/quiz/data_layer/room/dao/QuizQuestionsDao;", "getQuizUserDao", "Lcom/quaralix/student/quiz/data_layer/room/dao/QuizUserDao;", "getTestStatusDao", "Lcom/quaralix/student/quiz/data_layer/room/dao/TestStatusDao;", "Companion", "quiz_release"}, mv = {1, 1, 15})
public abstract class QuizDatabase extends RoomDatabase {
    public static QuizDatabase instance;
    public static final Companion Companion = new Companion(null);

    public abstract TestEvaluationDao getQuizEvaluationDao();

    public abstract QuizQuestionDao getQuizQuestionsDao();

    public abstract QuizUserDao getQuizUserDao();

    public abstract AnswerSheetDao getQuizAnswerSheetDao();
    public abstract TestStatusDao getTestStatusDao();

    // Kotlin callers write QuizDatabase.getInstance(context).
    public static QuizDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final QuizDatabase getInstance(Context context) {
            if (QuizDatabase.instance == null) {
                synchronized (Reflection.getOrCreateKotlinClass(QuizDatabase.class)) {
                    RoomDatabase.Builder<QuizDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), QuizDatabase.class, "QuizDatabase.db");
                    builder.allowMainThreadQueries();
                    QuizDatabase.instance = builder.build();
                }
            }
            QuizDatabase quizDatabase = QuizDatabase.instance;
            if (quizDatabase != null) {
                return quizDatabase;
            }
            throw new NullPointerException();
        }
    }
}
