/*
 * Constant holder mirroring four R.dimen entries. The private constructor prevents instances.
 */
package app.core.student.quiz;

import in.privevex.student.R;

/** The quiz module's R.dimen names the code uses. */
public final class DimenIds {
    public static final int sp_20 = R.dimen.sp_20;
    public static final int sp_22 = R.dimen.sp_22;
    public static final int dp_350 = R.dimen.dp_350;
    public static final int dp_5 = R.dimen.dp_5;

    private DimenIds() {
    }
}
