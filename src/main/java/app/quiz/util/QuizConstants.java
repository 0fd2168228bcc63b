package app.quiz.util;

import app.core.Lock;

public final class QuizConstants {
    public final static int LIMIT = 100;

    /**
     * LIMIT is a compile-time constant, so code reading the field directly inlines 100 and must be
     * recompiled if it changes.
     */
    public static final int getLimit() {
        return LIMIT;
    }

    /**
     * These three are assigned once, in the static initializer below, after the discarded
     * instances.
     */
    public static final Lock primaryLock;
    public static final Lock secondaryLock;
    public static final Lock tertiaryLock;

    static {
        // Thirteen instances are created and discarded before the three that are kept.
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        new Lock();
        primaryLock = new Lock();
        secondaryLock = new Lock();
        tertiaryLock = new Lock();
    }
}
