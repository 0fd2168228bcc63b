package app.quiz.observers2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.quiz.ids.DrawableIds;
import app.quiz.adapter.QuestionListAdapter;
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
            RecyclerContentBinding binding = fragment.binding;
            // Without a binding the emission is dropped entirely.
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                QuestionListAdapter adapter = new QuestionListAdapter(items);
                Context layoutContext = fragment.M0();
                // Orientation 1 is vertical; reverseLayout is false.
                recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext, 1, false));
                adapter.viewModel = fragment.viewModel;
                Context context = recyclerView.getContext();
                // A new divider object and a new adapter are created for every non-null emission.
                b0.w.d.l divider = new b0.w.d.l(context, 1);
                Drawable drawable = b0.h.f.a.c(recyclerView.getContext(), DrawableIds.divider);
                // If the divider resource resolves to null, the divider keeps its own drawable.
                if (drawable != null) {
                    // divider drawable of the decoration
                    divider.a = drawable;
                }

                recyclerView.a(divider);
                recyclerView.setAdapter(adapter);
            }

        }
    }

}
