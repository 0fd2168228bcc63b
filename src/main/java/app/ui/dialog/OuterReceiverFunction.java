package app.ui.dialog;

import t.z.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OuterReceiverFunction extends j implements l {
    public final Enclosing outer;

    public OuterReceiverFunction(Enclosing enclosing) {
        super(1);
        this.outer = enclosing;
    }

    @Override
    public Object a(Object receiver) {
        // A non-null receiver always yields outer.this$0; a null one ends in an exception.
        if (receiver != null) {
            return outer.this$0;
        }
        i.a("$receiver");
        throw null;
    }
}
