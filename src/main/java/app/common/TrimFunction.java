/*
 * Kotlin function object that upper-cases the first letter of a word; capitalizeWords passes its
 * shared INSTANCE as the transform for each split piece.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TrimFunction extends Lambda<CharSequence> implements Function1<String, CharSequence>
{
    public static final TrimFunction INSTANCE;

    static {
        INSTANCE = new TrimFunction();
    }

    public TrimFunction() {
        super(1);
    }

    @Override
    public CharSequence invoke(final String word) {
        return StringsKt.capitalize(word);
    }
}
