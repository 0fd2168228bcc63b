/*
 * An IOException built from a message; the one-argument constructor delegates to the
 * three-argument one with code 0 and mask 2.
 */
package app.net.error;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiNetworkException extends IOException {
    public ApiNetworkException(String message) {
        this(message, 0, 2);
    }

    public ApiNetworkException(String message, int code, int mask) {
        super(message);
        // mask of defaulted arguments; the result is not used
        int defaults = mask & 2;

        // A null message has already reached super before this check throws.
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }

    }
}
