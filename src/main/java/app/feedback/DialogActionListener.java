/*
 * Connects a two-action prompt to a WeekFeedbackSheet. The primary action reports (0, -1) to the
 * sheet's successFinishListener when one is set, then dismisses the sheet in either case; the
 * secondary action does nothing.
 */
package app.feedback;

import app.filter.callbacks.DualActionListener;

public final class DialogActionListener implements DualActionListener {
    public final WeekFeedbackSheet fragment;

    public DialogActionListener(WeekFeedbackSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryAction() {
        if (fragment.successFinishListener != null) {
            if (fragment.successFinishListener == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            fragment.successFinishListener.onIntPairChanged(0, -1);
        }
        fragment.dismiss();
    }

    @Override
    public void onSecondaryAction() {
        // do nothing
    }
}
