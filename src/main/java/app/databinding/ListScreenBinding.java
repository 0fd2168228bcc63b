package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The type List screen binding.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * Instantiates a new List screen binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     */
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout, ImageView imageView, ImageView secondImageView, RecyclerView recyclerView, AppCompatSpinner spinner, AppCompatSpinner secondSpinner, TextView textView, TextView secondTextView) {
        // localFieldCount sizes the slots ViewDataBinding keeps for observed variables. A subclass
        // must pass the number it actually watches; zero means no variable change ever reaches
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
    }
}
