/*
 * Holds the view references of a profile screen: an app bar with back, share and menu buttons, an
 * avatar, an included form binding, and text views for name, contact, school and personal details.
 * The constructor receives every view the layout defines but stores only a subset. Parameters such
 * as the collapsing toolbar, the toolbar image, the notification switch and the header and Line
 * text views are accepted and dropped. The one included binding is registered as contained when it
 * is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.utilities.RoundedImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final View statusBarView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton shareButton;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final RoundedImageView avatarView;

    /**
     * The included form layout's own binding, registered in the constructor as contained in this
     * one.
     */
    @NonNull
    public final InputFormBinding2 includedLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final TextView schoolView;

    @NonNull
    public final TextView sectionView;

    @NonNull
    public final TextView genderView;

    @NonNull
    public final TextView dobView;

    @NonNull
    public final TextView addressView;

    /**
     * Subclasses must pass views in exactly this order; most parameters share the TextView type,
     * so a swapped argument would still compile but bind the wrong view to a field.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View profileStatus, AppBarLayout profileBar, CollapsingToolbarLayout profileToolbar
            , FrameLayout toolbarImage, ImageButton imgBtnBack, ImageButton imgBtnShare
            , ImageButton imgBtnShowMore, RoundedImageView imgProfile, InputFormBinding2 incProfileItem
            , CardView layoutCardContainer, RelativeLayout layoutMain, NestedScrollView nestedProfile
            , Switch notificationToggler, Toolbar profileToolbarItem, TextView tvProfileHeader
            , TextView tvProfileName, TextView tvProfileEmail, TextView tvProfilePhone
            , TextView tvProfileSchool, TextView tvProfileFirstLine, TextView tvProfileSectionRoll
            , TextView tvProfileSecondLine, TextView tvProfileThirdLine, TextView tvProfileGender
            , TextView tvProfileDob, TextView tvProfileFourthLine, TextView tvProfileAddress
            , TextView tvProfileFifthLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order, and the parameters that have no field are
        // skipped.
        this.statusBarView = profileStatus;
        this.appBar = profileBar;
        this.backButton = imgBtnBack;
        this.shareButton = imgBtnShare;
        this.menuButton = imgBtnShowMore;
        this.avatarView = imgProfile;
        this.includedLayout = incProfileItem;
        ViewDataBinding binding = this.includedLayout;
        // The included form binding gets its containing binding set only when it is non-null.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.cardView = layoutCardContainer;
        this.headerLayout = layoutMain;
        this.scrollView = nestedProfile;
        this.toolbar = profileToolbarItem;
        // tvProfileSectionRoll feeds sectionView; the Line text views that sit between these
        // parameters are not kept.
        this.nameView = tvProfileName;
        this.emailView = tvProfileEmail;
        this.phoneView = tvProfilePhone;
        this.schoolView = tvProfileSchool;
        this.sectionView = tvProfileSectionRoll;
        this.genderView = tvProfileGender;
        this.dobView = tvProfileDob;
        this.addressView = tvProfileAddress;
    }

}
