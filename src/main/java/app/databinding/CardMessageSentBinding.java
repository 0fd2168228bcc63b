/*
 * Holds typed references to the views of the sent-message card layout, plus the chat model shown
 * in it. bind attaches to a view that is already inflated, and a concrete subclass supplies
 * setModel to push a model into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.models.ChatModel;
import in.privevex.student.R;

public abstract class CardMessageSentBinding extends ViewDataBinding {
    public ChatModel model;
    public final ConstraintLayout container;
    public final TextView messageText;
    public final TextView nameText;
    public final TextView timeText;

    /**
     * Uses the default DataBindingComponent and the card_message_sent layout id, so the view must
     * be the root of that layout; the cast works only if the binding created for that layout is
     * this class or a subclass.
     */
    public static CardMessageSentBinding bind(View view) {
        return (CardMessageSentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.card_message_sent);
    }

    public CardMessageSentBinding(Object obj, View view, int localFieldCount, ConstraintLayout container,
            Guideline guideline, LinearLayout messageBubble, TextView messageText, TextView nameText,
            TextView timeText) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.messageText = messageText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Concrete subclasses decide how a new chat message reaches the views. model stays writable,
     * unlike the final view fields.
     */
    public abstract void setModel(ChatModel profileInfo);
}
