/*
 * Abstract binding for an LP filter layout with three buttons, seven check boxes, three layouts,
 * two expandable filter lists and two text views. Only the component, root and field count are
 * passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.LPsFilterExpandableListItem;

public abstract class LpFilterBaseBinding extends ViewDataBinding {
    public LpFilterBaseBinding(Object obj, View view, int i, Button button, Button button2, Button button3, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LPsFilterExpandableListItem lPsFilterExpandableListItem, LPsFilterExpandableListItem lPsFilterExpandableListItem2, TextView textView, TextView textView2) {
        super(obj, view, i);
    }
}
