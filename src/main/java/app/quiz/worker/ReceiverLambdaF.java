/*
 * One-argument Kodein binding lambda that returns the application context of the owner's outer
 * object. A null binding receiver throws through checkNotNullParameter before any context is read.
 */
package app.quiz.worker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverLambdaF extends Lambda implements Function1 {
    public final ContextBindings owner;

    public ReceiverLambdaF(ContextBindings owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        if ((org.kodein.di.bindings.NoArgSimpleBindingKodein) receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        } else {
            return this.owner.outer.getApplicationContext();
        }
    }
}
