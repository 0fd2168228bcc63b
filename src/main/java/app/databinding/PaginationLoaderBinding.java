/*
 * Exposes the load-more button and progress bar of the pagination loader layout to subclasses,
 * which pass the views in through the constructor. bind() attaches this binding type to an
 * existing view through the default component and the view_pagination_loader layout id, and the
 * int argument goes straight to the base as its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

public abstract class PaginationLoaderBinding extends ViewDataBinding {

    public final Button loadMoreButton;
    public final ProgressBar progressBar;

    public static PaginationLoaderBinding bind(View root) {
        return (PaginationLoaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.view_pagination_loader);
    }

    public PaginationLoaderBinding(Object c, View v, int i, Button btnLoadMore
            , ProgressBar progressBar, TextView textView) {
        super(c, v, i);
        this.loadMoreButton = btnLoadMore;
        this.progressBar = progressBar;
    }
}
