/*
 * Holds the four views of a leave attachment item: a rounded image, a name text, an icon and a
 * size text. Besides storing them, it offers a static bind for an item view that is already
 * inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public abstract class LeaveAttachmentBinding extends ViewDataBinding {
  public final RoundedImageView attachmentImage;

  public final TextView nameText;

  public final ImageView iconImage;

  public final TextView sizeText;

  public LeaveAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView attachmentImage, TextView nameText, ImageView iconImage, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImage = attachmentImage;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.sizeText = sizeText;
  }

  // binds an already inflated leave_attachment_view using the default binding component
  public static LeaveAttachmentBinding bind(View view) {
    // The layout id selects which binding class is built, and the result is cast to this abstract
    // type, so the view must come from that layout.
    return (LeaveAttachmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.leave_attachment_view);
  }
}
