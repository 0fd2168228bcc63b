/*
 * Holds references to the views of an attendance screen: a line chart, a pie chart, several count
 * TextViews, previous and next buttons, a profile image, a scroll view with a content layout and a
 * RecyclerView, and three nested bindings for included layouts. The constructor only stores what a
 * subclass passes in and links each non-null include to this binding; it binds no data. Every
 * field is final and assigned once here, so none of these references can change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import in.privevex.view.VerticalTextView;

public abstract class AttendanceFragmentBase extends ViewDataBinding {
  public final LineChart lineChart;

  public final TextView titleText;

  public final ImageButton previousButton;

  public final ImageButton nextButton;

  public final AppCompatImageView profileImage;

  public final NestedScrollView scrollView;

  public final LinearLayout contentLayout;

  /**
   * This is a nested binding for an included layout, not a view; its own views are reached through
   * this object.
   */
  public final HorizontalRecyclerBinding2 horizontalInclude;

  public final RecyclerView recyclerView;

  public final PieChart pieChart;

  public final TextView presentText;

  public final TextView absentText;

  public final TextView lateText;

  public final TextView leaveText;

  public final TextView totalText;

  public final HeaderItemBinding emptyInclude;

  public final ButtonLayoutBinding noInternetInclude;

  public final TextView footerText;

  public final VerticalTextView verticalText;

  /**
   * Parameters are positional and many share a type, such as the TextViews from presentText to
   * totalText, so a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  public AttendanceFragmentBase(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, TextView titleText, CardView cardPresent, CardView cardAbsent,
      CardView cardLate, RelativeLayout mainLayout, ImageButton previousButton,
      ImageButton nextButton, AppCompatImageView profileImage, NestedScrollView scrollView,
      LinearLayout contentLayout, HorizontalRecyclerBinding2 horizontalInclude,
      RecyclerView recyclerView, PieChart pieChart, TextView presentText, TextView absentText,
      LinearLayout legendLayout, TextView lateText, TextView leaveText, TextView totalText,
      HeaderItemBinding emptyInclude, ButtonLayoutBinding noInternetInclude, TextView footerText,
      VerticalTextView verticalText) {
    // The local field count sizes the base class's tracking of observable fields that a subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.titleText = titleText;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.profileImage = profileImage;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.horizontalInclude = horizontalInclude;
    // included bindings point back to the binding that contains them
    ViewDataBinding horizontalBinding = this.horizontalInclude;
    // A null include leaves its field null and no containing binding is set. The same guard protects the empty and
    // no-internet includes below.
    if (horizontalBinding != null) {
      setContainedBinding(horizontalBinding);
    }
    this.recyclerView = recyclerView;
    this.pieChart = pieChart;
    this.presentText = presentText;
    this.absentText = absentText;
    this.lateText = lateText;
    this.leaveText = leaveText;
    this.totalText = totalText;
    this.emptyInclude = emptyInclude;
    // The same linking step as for the horizontal include; each include needs its own call.
    ViewDataBinding emptyBinding = this.emptyInclude;
    if (emptyBinding != null) {
      setContainedBinding(emptyBinding);
    }
    this.noInternetInclude = noInternetInclude;
    ViewDataBinding noInternetBinding = this.noInternetInclude;
    if (noInternetBinding != null) {
      setContainedBinding(noInternetBinding);
    }
    this.footerText = footerText;
    this.verticalText = verticalText;
  }
}
