package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.SingleSwipableViewPager;

/**
 * Abstract binding for the swipeable form. rlview is an included binding rather than a plain view,
 * and its containing binding is pointed at this one.
 */
public abstract class SwipableFormBinding extends ViewDataBinding {
  public final ImageButton prev;

  public final ImageButton nxt;

  public final EditText ettype;

  public final EditText ettitle;

  public final EditText etdes;

  public final CardView cvtop;

  public final HorizontalRecyclerBinding2 rlview;

  public final ScrollView slmain;

  public final Spinner spinner;

  public final TextView tvleft;

  public final SingleSwipableViewPager viewpager;

  /**
   * Arguments are positional. prev and nxt are both ImageButtons, and ettype, ettitle and etdes
   * are all EditTexts, so a swap compiles but binds the wrong views.
   */
  protected SwipableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton prev, ImageButton nxt, EditText ettype, EditText ettitle, EditText etdes,
      ImageView ivtop, LinearLayout lltop, CardView cvtop, RelativeLayout rltop,
      HorizontalRecyclerBinding2 rlview, ScrollView slmain, Spinner spinner, TextView tvcenter,
      TextView tvleft, SingleSwipableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prev = prev;
    this.nxt = nxt;
    this.ettype = ettype;
    this.ettitle = ettitle;
    this.etdes = etdes;
    this.cvtop = cvtop;
    this.rlview = rlview;
    // mark the included binding as contained in this one
    ViewDataBinding includedBinding = this.rlview;
    // rlview may be null. its containing binding is only set when an include was passed.
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.slmain = slmain;
    this.spinner = spinner;
    this.tvleft = tvleft;
    this.viewpager = viewpager;
  }
}
