/*
 * Builds the question list inside a bottom sheet. Each non-null list delivered creates a new
 * QuestionAdapter, a vertical linear layout manager and a divider decoration. The sheet's view
 * model becomes the adapter's click listener.
 */
package app.quiz.observers2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.quiz.ids.DrawableIds;
import app.quiz.adapter.QuestionAdapter;
import app.quiz.binding.RecyclerContentBinding;

public final class ListObserver<T> implements Observer {
    public final QuestionsListBottomSheet fragment;

    public ListObserver(QuestionsListBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List items = (List) value;
        if (items != null) {
            RecyclerContentBinding binding = fragment.getLayoutBinding();
            // Without a layout binding the list is dropped and nothing is drawn.
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                QuestionAdapter adapter = new QuestionAdapter(items);
                Context layoutContext = fragment.requireContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
                // laid out in reverse order.
                recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext, 1, false));
                adapter.listener = fragment.getViewModel();
                Context context = recyclerView.getContext();
                // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between
                // rows.
                DividerItemDecoration divider = new DividerItemDecoration(context, 1);
                Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), DrawableIds.divider);
                // If the divider drawable cannot be loaded, the decoration keeps its default
                // drawable.
                if (drawable != null) {
                    // divider drawable of the decoration
                    divider.setDrawable(drawable);
                }

                recyclerView.addItemDecoration(divider);
                recyclerView.setAdapter(adapter);
            }

        }
    }

}
