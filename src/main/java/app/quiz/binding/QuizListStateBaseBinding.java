/*
 * Holds the recycler view and three included state bindings (no data, no internet, retry) for a
 * quiz list layout, plus the action handler set through setViewModel. Each included binding that
 * is not null is attached with setContainedBinding, which ties it to this binding as its parent.
 */
package app.quiz.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.EmptyStateBinding;
import app.binding.layouts.NoInternetBinding;
import app.binding.layouts.RetryStateBinding;
import quiz.viewmodel.QuizActionHandler;

public abstract class QuizListStateBaseBinding extends ViewDataBinding {
    public final EmptyStateBinding mNoDataBinding;
    public final NoInternetBinding mNoInternetBinding;
    public final RecyclerView mRecyclerView;
    public final RetryStateBinding mSomethingWentWrongBinding;


    /**
     * Assigned by the subclass's setViewModel and read in its executeBindings.
     */
    public QuizActionHandler mViewModel;

    public QuizListStateBaseBinding(Object obj,
                                    View view,
                                    int i,
                                    EmptyStateBinding noDataBinding,
                                    NoInternetBinding noInternetBinding,
                                    RecyclerView recyclerView,
                                    RetryStateBinding somethingWentWrongBinding) {
        super(obj, view, i);
        this.mNoDataBinding = noDataBinding;
        ViewDataBinding noData = this.mNoDataBinding;
        // A null included binding is skipped, so only bindings that exist are attached.
        if (noData != null)
             setContainedBinding(noData);


        this.mNoInternetBinding = noInternetBinding;
        ViewDataBinding noInternet = this.mNoInternetBinding;
        if (noInternet != null)
            setContainedBinding(noInternet);


        this.mRecyclerView = recyclerView;


        this.mSomethingWentWrongBinding = somethingWentWrongBinding;
        ViewDataBinding somethingWentWrong = this.mSomethingWentWrongBinding;
        if (somethingWentWrong != null)
             setContainedBinding(somethingWentWrong);

    }

    public abstract void setViewModel(QuizActionHandler presenter);
}
