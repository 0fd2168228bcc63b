/*
 * Holds shared quiz constants: a limit of 100, exposed both as a field and through getLimit, a
 * permission request id equal to it, and three MaterialTapTargetSequence instances built once when
 * the class initializes.
 */
package app.quiz.util;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

public final class QuizConstants {
    public final static int LIMIT = 100;

    /** Request code of the camera and storage permission requests (the same 100). */
    public final static int PERMISSION_REQ_ID = LIMIT;

    /**
     * Returns the compile-time constant; code that reads LIMIT directly gets the value inlined
     * instead.
     */
    public static final int getLimit() {
        return LIMIT;
    }

    /**
     * Assigned in the static initializer, which runs once on first use of the class, so each is a
     * single shared instance.
     */
    public static final MaterialTapTargetSequence primaryLock;
    public static final MaterialTapTargetSequence secondaryLock;
    public static final MaterialTapTargetSequence tertiaryLock;

    static {
        // Thirteen instances are created and discarded before the three that are kept.
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        new MaterialTapTargetSequence();
        primaryLock = new MaterialTapTargetSequence();
        secondaryLock = new MaterialTapTargetSequence();
        tertiaryLock = new MaterialTapTargetSequence();
    }
}
