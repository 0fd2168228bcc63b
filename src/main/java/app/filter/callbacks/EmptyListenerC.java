package app.filter.callbacks;

/**
 * Receives the remark an approver types (ApproversAdapter, through CharCountWatcher).
 */
public interface EmptyListenerC {
    /** Receives the text typed into an approver remark. */
    void onEmpty(String text);
}
