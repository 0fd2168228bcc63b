/*
 * Builds the chat input row in code: an attach button, a text field that takes the width left
 * over, and a send button. Both listeners are optional and set after construction; a click with no
 * listener does nothing. On send, the text is trimmed only to test for blankness, and the
 * untrimmed text goes to onSubmit.
 */
package in.privevex.chatutilities.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The chat screen's input row: an attach button, the text field and a send button. Send hands the
 * text to the InputListener and clears the field when the listener accepts it; blank text is not sent.
 */
public class MessageInput extends LinearLayout {

    public interface InputListener {
        /**
         * Return true to have the field cleared; false leaves the text in place.
         */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public final EditText messageInput;
    public final ImageButton attachmentButton;
    public final ImageButton sendButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_menu_add);
        messageInput = new EditText(context);
        sendButton = new ImageButton(context);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        addView(attachmentButton);
        // Width 0 with weight 1 lets the field fill whatever space the two buttons leave.
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(sendButton);
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        sendButton.setOnClickListener(v -> {
            CharSequence text = messageInput.getText();
            // The checks short-circuit in order: no listener, then blank text such as "   ", then
            // onSubmit. onSubmit is therefore never called for blank text, and the field is
            // cleared only when onSubmit returns true.
            if (inputListener != null && !TextUtils.isEmpty(text.toString().trim()) && inputListener.onSubmit(text)) {
                messageInput.setText("");
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public EditText getInputEditText() {
        return messageInput;
    }
}
