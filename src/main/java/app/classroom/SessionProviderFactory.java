/*
 * Kodein binding function that builds an AddNewQuestionRepository from the application context.
 * ClassroomApplication registers it as a Singleton keyed by SessionTypeToken, so the constructor
 * below normally runs once per container.
 */
package app.classroom;

import android.content.Context;

import app.quiz.repository.online.AddNewQuestionRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class SessionProviderFactory extends Lambda implements Function1 {
    public final ClassroomApplication $this_AppKodeinController;

    public SessionProviderFactory(ClassroomApplication classroomApplication) {
        super(1);
        this.$this_AppKodeinController = classroomApplication;
    }

    @Override
    public Object invoke(Object o) {
        if ((NoArgSimpleBindingKodein) o != null) {
            // Uses the application context, so the repository holds no activity reference.
            Context applicationContext = this.$this_AppKodeinController.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "this@ClassroomAppControllerKt.applicationContext");
            return new AddNewQuestionRepository(applicationContext);
        }
        // A null receiver makes checkNotNullParameter throw a NullPointerException before the
        // throw statement.
        Intrinsics.checkNotNullParameter(o, "$receiver");
        throw null;
    }
}
