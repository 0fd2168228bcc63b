package app.init.context;

import t.z.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueSelector extends j implements l {

    public final ValueHolder owner;

    public ValueSelector(ValueHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object receiver) {
        // A null receiver calls i.a and throws; any other receiver is ignored and owner.value is
        // returned.
        if (receiver == null) {
            i.a("$receiver");
            throw null;
        } else {
            return this.owner.value;
        }
    }
}
