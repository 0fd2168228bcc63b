/*
 * An IOException with two constructors, each passing the message to super and then rejecting a
 * null message through the Kotlin parameter check.
 */
package app.net.error;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends IOException {
    public ApiException(String message, int code) {
        super(message);
        // The null check comes after super, so construction has already begun when it throws.
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
    }

    public ApiException(String message, int code, int mask) {
        super(message);
        // mask of defaulted arguments; the result is not used
        int defaults = mask & 2;
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
    }
}
