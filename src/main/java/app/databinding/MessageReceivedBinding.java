/*
 * Holds the views of a received chat message card (message, sender, time and date texts in a
 * constraint layout) plus the ChatModel shown in it. The static bind attaches to an already
 * inflated view using the default binding component and the card_message_received layout id, then
 * casts the result to this type. setModel is left for concrete subclasses to implement, and the
 * constructor stores five of its view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.chat.models.ChatModel;
import in.privevex.student.R;

public abstract class MessageReceivedBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView senderText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView dateText;
  /**
   * Starts null, and no constructor here sets it.
   */
  @Nullable
  public ChatModel model;

  public MessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ConstraintLayout rootLayout
          , Guideline glLeftMargin
          , LinearLayout layoutInfo
          , TextView messageText
          , TextView senderText
          , TextView timeText
          , TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.senderText = senderText;
    this.timeText = timeText;
    this.dateText = dateText;
  }

  public static MessageReceivedBinding bind(@NonNull View view) {
    return (MessageReceivedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_message_received);
  }

  public abstract void setModel(@Nullable ChatModel model);
}
