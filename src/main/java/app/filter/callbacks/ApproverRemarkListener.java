package app.filter.callbacks;

/**
 * Receives the remark an approver types (ApproversAdapter, through CharCountWatcher).
 */
public interface ApproverRemarkListener {
    /** Receives the text typed into an approver remark. */
    void onRemark(String text);
}
