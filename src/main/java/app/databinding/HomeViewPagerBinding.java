/*
 * Abstract data binding base for a home screen slider: a CustomViewPager with previous and next
 * arrow images, plus date, time, title and present-hours text views. The constructor passes the
 * binding component, root and local field count to ViewDataBinding. It keeps those seven views in
 * final fields for subclasses and callers and declares no bound variable setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.CustomViewPager;

public abstract class HomeViewPagerBinding extends ViewDataBinding {
    public HomeViewPagerBinding(Object bindingComponent, View root, int localFieldCount, CustomViewPager allLpPager, ImageView imgNextArrow, ImageView imgPreviousArrow, LinearLayout layoutSliderBottom, LinearLayout llLearningparameters, RelativeLayout llMarks, LinearLayout llProjectCv, LinearLayout llSpecialAchievment, LinearLayout llcertificate, TextView tvSliderDate, TextView tvSliderTime, TextView tvTodayTitle, TextView tvYourPresentHours) {
        super(bindingComponent, root, localFieldCount);
        this.allLpPager = allLpPager;
        this.imgNextArrow = imgNextArrow;
        this.imgPreviousArrow = imgPreviousArrow;
        this.tvSliderDate = tvSliderDate;
        this.tvSliderTime = tvSliderTime;
        this.tvTodayTitle = tvTodayTitle;
        this.tvYourPresentHours = tvYourPresentHours;
    }
    public final CustomViewPager allLpPager;
    public final ImageView imgNextArrow;
    public final ImageView imgPreviousArrow;
    public final TextView tvSliderDate;
    public final TextView tvSliderTime;
    public final TextView tvTodayTitle;
    public final TextView tvYourPresentHours;
}
