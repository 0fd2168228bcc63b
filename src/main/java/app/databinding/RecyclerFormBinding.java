/*
 * Abstract binding for a form with header texts, two expandable header panels, search and
 * description fields, a recycler list and a next button. The constructor links the two panels,
 * which are included bindings, to this binding as their container. The header and footer strings
 * are variables with abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFormBinding extends ViewDataBinding {
    /**
     * Variables behind setHeaderText and setFooterText; both start null.
     */
    public String mHeader;
    public String mFooter;
    /**
     * Included bindings rather than views; either one may be null, as the constructor checks.
     */
    public final ExpandableHeaderBinding leftpannel;
    public final ExpandableHeaderBinding rightpannel;
    public final Button bnext;
    public final EditText etdesi;
    public final EditText etsearch;
    public final ImageView ivdesi;
    public final ImageView ivsearch;
    public final RelativeLayout lldesi;
    public final RelativeLayout llsearch;
    public final RecyclerView rlist;
    public final TextView tvmain;
    public final TextView tvother;
    public final TextView tvtop1;
    public final TextView tvtop2;
    public final TextView tvtop3;
    public final TextView tvtop4;

    /**
     * Takes every view the layout binds, in layout order, including some that have no field here.
     * Same-typed arguments, such as the many TextViews, are matched only by position.
     */
    protected RecyclerFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableHeaderBinding leftpannel, ExpandableHeaderBinding rightpannel, Button bnext, CardView cvtop, EditText etdesi, EditText etsearch, ImageView ivdesi, ImageView ivsearch, ImageView ivtop, ImageView ivtop2, RelativeLayout lldesi, RelativeLayout llsearch, RecyclerView rlist, RelativeLayout rltop, TextView tvmain, TextView tvother, TextView tvtop1, TextView tvtop2, TextView tvtop3, TextView tvtop4, TextView tvtop5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftpannel = leftpannel;
        // mark the included binding as contained in this one
        ViewDataBinding leftBinding = this.leftpannel;
        // Either panel may be null. Only a non-null include gets this binding as its containing binding.
        if (leftBinding != null) {
            // setContainedBinding makes the include hand its rebind requests to this binding
            // instead of scheduling its own.
            setContainedBinding(leftBinding);
        }
        this.rightpannel = rightpannel;
        ViewDataBinding rightBinding = this.rightpannel;
        if (rightBinding != null) {
            setContainedBinding(rightBinding);
        }
        this.bnext = bnext;
        this.etdesi = etdesi;
        this.etsearch = etsearch;
        this.ivdesi = ivdesi;
        this.ivsearch = ivsearch;
        this.lldesi = lldesi;
        this.llsearch = llsearch;
        this.rlist = rlist;
        this.tvmain = tvmain;
        this.tvother = tvother;
        this.tvtop1 = tvtop1;
        this.tvtop2 = tvtop2;
        this.tvtop3 = tvtop3;
        this.tvtop4 = tvtop4;
    }

    public abstract void setHeaderText(String Header);

    public abstract void setFooterText(String Footer);
}
