/*
 * Abstract binding base for a pager layout. It keeps the custom pager, three indicator images and
 * a label in final fields, and leaves setText() to subclasses to apply the bound CharSequence. The
 * imageIcon and errorIndicator arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.CustomViewPager;

public abstract class CustomPagerBinding extends ViewDataBinding {
  public CharSequence mText;
    public final CustomViewPager customPager;
    public final ImageView indiType1;
    public final ImageView indiType2;
    public final ImageView indiType3;
    public final TextView label;

  public CustomPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CustomViewPager customPager, ImageView indiType1, ImageView indiType2, ImageView indiType3,
      RelativeLayout imageIcon, LinearLayout errorIndicator, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPager = customPager;
    this.indiType1 = indiType1;
    this.indiType2 = indiType2;
    this.indiType3 = indiType3;
    this.label = label;
  }

    /**
     * Abstract, so the concrete binding decides how the text reaches mText and the label.
     */
    public abstract void setText(CharSequence text);

}
