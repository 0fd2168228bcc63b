/*
 * An IOException built from a message; the message goes to super first, then a null message is
 * rejected by the Kotlin parameter check.
 */
package app.net.error;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorException extends IOException {
    public ApiErrorException(String message, int code) {
        super(message);

        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
    }
}
