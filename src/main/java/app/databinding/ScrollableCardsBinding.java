/*
 * Holds the views of a card list screen. The constructor stores some of its arguments as public
 * fields and then links each included binding to this one. There are no bound variables, so all
 * state lives in the views and the includes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrollable card list with previous and next buttons, text views and three included layouts; each
 * non-null include gets this binding stored in its containing-binding link.
 */
public abstract class ScrollableCardsBinding extends ViewDataBinding {

    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView statusText;

    public final TextView countText;

    public ScrollableCardsBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        CardView listCard,
        CardView actionCard1,
        CardView actionCard2,
        ImageButton previousButton,
        ImageButton nextButton,
        NestedScrollView scrollView,
        HorizontalRecyclerBinding2 horizontalList,
        RecyclerView recyclerView,
        TextView titleText,
        LinearLayout container,
        TextView subtitleText,
        TextView dateText,
        TextView timeText,
        TextView statusText,
        TextView countText,
        HeaderItemBinding listBinding,
        ButtonLayoutBinding emptyBinding) {
        // Must come before the field assignments; the includes are linked only after they are
        // stored, because the null checks read the fields.
        super(bindingComponent, root, localFieldCount);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.horizontalList = horizontalList;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.listBinding = listBinding;
        this.emptyBinding = emptyBinding;
        // Included layouts point back to this binding as their container.
        if (this.horizontalList != null) {
            // setContainedBinding records this binding as the include's container; the null checks
            // let a caller pass null for an absent include without failing.
            setContainedBinding(horizontalList);
        }
        if (this.listBinding != null) {
            setContainedBinding(listBinding);
        }
        if (this.emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
    }

    /**
     * Holds the HeaderItemBinding argument; emptyBinding below holds the ButtonLayoutBinding.
     */
    public final HeaderItemBinding listBinding;

    /**
     * Declared after the constructor but, being final, still assigned exactly once there; Java
     * allows any field order.
     */
    public final ButtonLayoutBinding emptyBinding;

    /**
     * Horizontal list include; like the other two includes it may be null, since the constructor
     * checks it before linking.
     */
    public final HorizontalRecyclerBinding2 horizontalList;
}
