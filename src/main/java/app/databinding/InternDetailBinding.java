/*
 * Declares the binding for an intern detail screen. It keeps typed references to the layout's
 * collapsing toolbar, rounded images, layouts, toolbar and text views. It also declares three
 * setters, for the intern, the title and the subtitle, that a concrete subclass implements to put
 * those values on screen. The public fields at the end back those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.models.InternPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class InternDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final RoundedImageView bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView photoView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * The binding component, root and local field count go to ViewDataBinding first; the view
   * references are then stored in the final fields.
   */
  public InternDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, RoundedImageView photoView,
      RoundedImageView bannerView, RoundedImageView avatarView, LinearLayout detailsLayout,
      LinearLayout contentFrame, LinearLayout footerLayout, CardView infoLayout,
      FrameLayout frameLayout, Toolbar toolbar, TextView titleView, TextView labelView,
      TextView dateView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.photoView = photoView;
    this.bannerView = bannerView;
    this.avatarView = avatarView;
    this.detailsLayout = detailsLayout;
    this.contentFrame = contentFrame;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.dateView = dateView;
    this.subtitleView = subtitleView;
  }

  /**
   * Declared without a body, so a concrete subclass decides how the model reaches the views.
   */
  public abstract void setIntern(@Nullable InternPojo intern);

  public abstract void setTitle(@Nullable CharSequence title);

  public abstract void setSubtitle(@Nullable CharSequence subtitle);

  /**
   * The intern, title and subtitle fields back the three abstract setters and are readable by
   * subclasses while binding.
   */
  public InternPojo intern;

  public CharSequence title;

  public CharSequence subtitle;
}
