package app.init.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueSelector extends Lambda implements Function1 {

    public final ValueHolder owner;

    public ValueSelector(ValueHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        // A null receiver fails the parameter check and throws; any other receiver is ignored and owner.value is
        // returned.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        } else {
            return this.owner.value;
        }
    }
}
