package app.quiz.ids;

import android.app.Application;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single application controller instance for the quiz module.
 */
@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0006", d2 = {"Lcom/quaralix/student/quiz/QuizApplicationController;", "", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "Companion", "quiz_release"}, mv = {1, 1, 15})
public final class QuizApplicationController {
    public static final Companion Companion = new Companion(null);
    public static QuizApplicationController instance;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final QuizApplicationController getInstance(Application application) {
            if (application == null) {
                Intrinsics.checkNotNullParameter(application, "application");
                throw null;
            }
            if (QuizApplicationController.instance == null) {
                QuizApplicationController.instance = new QuizApplicationController(application);
            }
            QuizApplicationController quizApplicationController = QuizApplicationController.instance;
            if (quizApplicationController != null) {
                return quizApplicationController;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public QuizApplicationController(Application application) {
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
    }
}
