package app.attendance;

import jp.wasabeef.richeditor.RichEditor;

// Text change listener for the editor of a text submission.
public class EditorTextListener implements RichEditor.OnTextChangeListener {
    public final TextSubmissionFragment fragment;

    /**
     * Keeps the fragment it was created for; TextSubmissionFragment makes one per view.
     */
    public EditorTextListener(TextSubmissionFragment textSubmissionFragment) {
        this.fragment = textSubmissionFragment;
    }

    /**
     * Hands the typed answer to the submission fragment, which keeps it as answerText.
     */
    @Override
    public void onTextChange(String text) {
        if (fragment.callback != null) {
            fragment.callback.onLinkClick(text);
        }
    }
}
