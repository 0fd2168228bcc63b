/*
 * Abstract binding for the obtained-marks screen. It keeps the image, recycler, scroll view,
 * progress bar, text and toolbar as final fields, plus three variables, mPojo, mTop and mLpTitle,
 * each with an abstract setter. It declares no static bind().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.models.LPsObtainedMarksPojo;

public abstract class ObtainedMarksBinding extends ViewDataBinding {
  /**
   * Variable behind setObtainedMarks.
   */
  public LPsObtainedMarksPojo mPojo;

  /**
   * Paired with setLpSubtitle, whose parameter is named Top.
   */
  public String mTop;

  public String mLpTitle;

  public final ImageView image;

  public final RecyclerView recyclerview;

  public final NestedScrollView scrollview;

  public final ProgressBar progress;

  public final TextView text;

  public final Toolbar tool;

  protected ObtainedMarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View bottomNavigtion, View middleNavigation, View topNavigation,
      ImageView image, LinearLayout llLoader, LinearLayout llRetry, RecyclerView recyclerview,
      LinearLayout retry, NestedScrollView scrollview, ProgressBar progress, TextView text,
      Toolbar tool) {
    // The local field count comes from the subclass and is passed up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerview = recyclerview;
    this.scrollview = scrollview;
    this.progress = progress;
    this.text = text;
    this.tool = tool;
  }

  public abstract void setObtainedMarks(LPsObtainedMarksPojo Pojo);

  public abstract void setLpSubtitle(String Top);

  public abstract void setLpTitle(String LpTitle);
}
