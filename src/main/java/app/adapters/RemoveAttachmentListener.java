/*
 * On click, removes the file at a position captured at creation from a FileAttachmentAdapter. It
 * first subtracts that file's size, truncated to whole megabytes, from totalSize, then redraws the
 * whole list.
 */
package app.adapters;

import android.view.View;

import app.common.FileUtility;

public class RemoveAttachmentListener implements View.OnClickListener {

    public final int position;
    public final FileAttachmentAdapter adapter;

    public RemoveAttachmentListener(FileAttachmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.totalSize -= (int) FileUtility.getFileSizeMb(adapter.files.get(position).getFileAbsolutePath());
        adapter.files.remove(position);
        adapter.notifyDataSetChanged();
    }
}
