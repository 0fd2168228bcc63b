/*
 * Declares the view fields and bindable variables of a learning-parameter detail screen: a
 * WebView, a RecyclerView, a header with eleven TextViews, four divider views and two included
 * layouts. The constructor stores the view references, putting the recyclerView argument into the
 * parameterRecycler field. It registers each include's binding with this one right after storing
 * it. The three abstract setters and the matching public fields are the variables that a concrete
 * subclass binds into these views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.StudentLearningParameterDetailsPojo;
import in.privevex.models.StudentLearningParameterViewPojo;

public abstract class LearningParameterDetailBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView parameterRecycler;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * Public so that a concrete subclass can assign and read it while binding; it starts as null.
   */
  public StudentLearningParameterViewPojo mViewPojo;

  /**
   * Follows the same pattern as mViewPojo, but for the details object; it is null until assigned.
   */
  public StudentLearningParameterDetailsPojo mDetails;

  /**
   * Holds the title string variable, which is also null until assigned.
   */
  public String mTitle;

  public LearningParameterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView countText, @NonNull TextView valueText, @NonNull TextView subjectText,
      @NonNull TextView teacherText, @NonNull TextView remarkText, @NonNull TextView noteText,
      @NonNull TextView footerText, HeaderItemBinding emptyInclude, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour,
      ButtonLayoutBinding loaderInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.contentLayout = contentLayout;
    // The constructor argument is named recyclerView but is stored as parameterRecycler, so
    // callers pass the list view in that position.
    this.parameterRecycler = recyclerView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.valueText = valueText;
    this.subjectText = subjectText;
    this.teacherText = teacherText;
    this.remarkText = remarkText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.emptyInclude = emptyInclude;
    // Registers the include so its rebind requests go to this parent; the loader include below is
    // registered the same way.
    setContainedBinding(this.emptyInclude);
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.loaderInclude = loaderInclude;
    setContainedBinding(this.loaderInclude);
  }

  public final HeaderItemBinding emptyInclude;

  public final ButtonLayoutBinding loaderInclude;

  public abstract void setViewPojo(@Nullable StudentLearningParameterViewPojo viewPojo);

  public abstract void setDetails(@Nullable StudentLearningParameterDetailsPojo details);

  public abstract void setTitle(@Nullable String title);
}
