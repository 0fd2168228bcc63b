/*
 * Toggles selection of one submission file when its checkbox is tapped. It then tells the
 * adapter's fileSelectionListener which path was added or removed.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.StudentSubmitLpFilePojo;

public class FileSelectClickListener implements View.OnClickListener {

    /**
     * Set when SubmissionFileAdapter binds a row; that method creates a new listener on every
     * bind.
     */
    public final int position;
    public final SubmissionFileAdapter adapter;

    public FileSelectClickListener(SubmissionFileAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        StudentSubmitLpFilePojo filePojo = adapter.files.get(position);

        boolean selected = !filePojo.isSelected();

        filePojo.setSelected(selected);

        // Puts back the same object that was just read and changed.
        adapter.files.set(position, filePojo);

        adapter.notifyItemChanged(position);

        // A path that is now selected is reported as "add_file", and one that is now deselected as
        // "remove_file".
        if (selected) {
            adapter.fileSelectionListener.onStringPairChanged(filePojo.getFileAbsolutePath(), "add_file");
        } else {
            adapter.fileSelectionListener.onStringPairChanged(filePojo.getFileAbsolutePath(), "remove_file");
        }
    }
}
