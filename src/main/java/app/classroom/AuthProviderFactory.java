/*
 * Kodein binding function that ClassroomApplication wraps in a Singleton binding, keyed by
 * AuthTypeToken, to build a ViewModelFactory from the stored application.
 */
package app.classroom;

import app.quiz.viewmodel.factory.ViewModelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

public final class AuthProviderFactory extends Lambda implements Function1 {
    public final ClassroomApplication $this_AppKodeinController;

    public AuthProviderFactory(ClassroomApplication classroomApplication) {
        super(1);
        this.$this_AppKodeinController = classroomApplication;
    }

    @Override
    public Object invoke(Object o) {
        if ((NoArgSimpleBindingKodein) o != null) {
            return new ViewModelFactory(this.$this_AppKodeinController);
        }
        // For a null receiver, checkNotNullParameter throws a NullPointerException, so the throw
        // after it is never reached.
        Intrinsics.checkNotNullParameter(o, "$receiver");
        throw null;
    }
}
