/*
 * Declares an abstract binding base for a layout with a list, title and subtitle texts and an
 * included empty-state layout. It also holds a FilterViewModel slot that subclasses fill through
 * setViewModel. The constructor keeps the views it needs and registers the included binding with
 * setContainedBinding, so a rebind that include requests goes through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.rubrics.FilterViewModel;

public abstract class MainContentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final HeaderItemBinding emptyBinding;
    /**
     * Starts null, and nothing in this class assigns it, which leaves that to a subclass's
     * setViewModel.
     */
    @Nullable
    public FilterViewModel viewModel;

    public MainContentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView recyclerView, @NonNull Guideline guideline, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull TextView headerText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout, @NonNull HeaderItemBinding emptyBinding) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.emptyBinding = emptyBinding;
        // Register this binding as the container of the included layout
        ViewDataBinding binding = this.emptyBinding;
        // A null include is tolerated and simply left unregistered.
        if (binding != null) {
            setContainedBinding(binding);
        }
    }

    public abstract void setViewModel(@Nullable FilterViewModel viewModel);
}
