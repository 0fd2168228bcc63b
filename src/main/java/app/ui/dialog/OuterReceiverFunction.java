/*
 * One-argument function that ignores what its receiver is and returns the this$0 field of the
 * Enclosing object given at construction; a null receiver throws.
 */
package app.ui.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OuterReceiverFunction extends Lambda implements Function1 {
    public final Enclosing outer;

    public OuterReceiverFunction(Enclosing enclosing) {
        super(1);
        this.outer = enclosing;
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver != null) {
            return outer.this$0;
        }
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        throw null;
    }
}
