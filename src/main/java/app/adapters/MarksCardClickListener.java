/*
 * Handles a click on a rubric marks card by passing that row's evaluation model and its position
 * to the adapter's listener.
 */
package app.adapters;

import android.view.View;

public final class MarksCardClickListener implements View.OnClickListener {
    public final RubricsMarksAdapter.RubricsMarksViewHolder holder;

    public MarksCardClickListener(RubricsMarksAdapter.RubricsMarksViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        RubricsMarksAdapter rubricsMarksAdapter = this.holder.getMarksAdapter();
        // The position is read at click time, so it matches the list even after rows move.
        rubricsMarksAdapter.listener.onGenericIndex(rubricsMarksAdapter.models.get(this.holder.getAdapterPosition()), this.holder.getAdapterPosition());
    }
}
