/*
 * Sends clicks from an editable learning row's two icons back to the adapter that owns the row.
 * The action depends on the integer given at construction, and the adapter is reached through the
 * row's holder.
 */
package app.adapters;

import android.view.View;

import app.filter.callbacks.FlagListener;

// Handles a task row's buttons: type 0 adds a new item, type 1 deletes the row.
public final class HolderClickListener implements View.OnClickListener {
    public final int type;
    public final Object holder;

    public HolderClickListener(int type, Object holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            StudentInternshipAddTaskDetailAdapter adapter =
                    ((StudentInternshipAddTaskDetailAdapter.StudentInternshipHolder) this.holder)
                            .getOuter();
            adapter.visible = true;
            FlagListener callback = adapter.callBack;
            // The list is not changed here. The adapter is flagged visible and the caller gets the
            // next row number; with 3 rows it gets 4.
            callback.onFlagIndex(adapter.visible, adapter.getItemCount() + 1);

        } else if (i == 1) {
            StudentInternshipAddTaskDetailAdapter.StudentInternshipHolder holderRef =
                    (StudentInternshipAddTaskDetailAdapter.StudentInternshipHolder) this.holder;
            StudentInternshipAddTaskDetailAdapter adapter = holderRef.getOuter();
            // The position is read at click time, so it follows rows that earlier deletions have
            // shifted.
            adapter.deleteItem(holderRef.getAdapterPosition());


        } else {
            // Throwing null raises a NullPointerException for any other type.
            throw null;
        }
    }

}
