/*
 * Abstract binding for a grievance card that exposes a CardView, an icon, a content layout and
 * seven TextViews as final fields, and holds a GrievanceModel that a concrete subclass applies
 * through setGrievance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.GrievanceModel;

public abstract class GrievanceItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView timeText;

    // variables
    public GrievanceModel grievance;

    /**
     * Arguments are positional. Each stored field takes the argument of the same name, so if a
     * subclass passes two TextViews in a different order, their fields swap.
     */
    public GrievanceItemBinding(Object bindingComponent, View root, int localFieldCount,
                                CardView cardView, ImageView iconView, LinearLayout contentLayout,
                                LinearLayout labelLayout, TextView titleText,
                                TextView dateText, TextView statusText,
                                TextView categoryText, TextView descriptionText,
                                TextView replyText,
                                TextView timeText
    ) {
        // Passes localFieldCount to ViewDataBinding, which sizes its table of watched observables
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.replyText = replyText;
        this.timeText = timeText;
    }

    public abstract void setGrievance(GrievanceModel grievance);
}
