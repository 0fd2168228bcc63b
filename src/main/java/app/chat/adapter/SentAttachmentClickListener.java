/*
 * Forwards a tap on a sent message's attachment name to the owning adapter's click callback,
 * passing the message model, the holder's position and the id of the timeText view, which
 * ChatAdapter shows as the underlined attachment name on sent cards.
 */
package app.chat.adapter;

import android.view.View;
import android.widget.TextView;

import app.chat.models.ChatModel;
import app.databinding.CardMessageSentBinding;
import app.filter.callbacks.PositionListener;

public final class SentAttachmentClickListener implements View.OnClickListener {
    public final ChatAdapter.SentMessageHolder holder;
    public final ChatModel chatModel;

    @Override
    public final void onClick(View v) {
        PositionListener callback = this.holder.adapter.cardClickCallback;
        ChatModel chatModel = this.chatModel;
        // Read at click time, so it reflects moves since binding; RecyclerView gives NO_POSITION
        // (-1) if the item is gone.
        int position = this.holder.getAdapterPosition();
        CardMessageSentBinding binding = this.holder.sentMessageBinding;
        if (binding == null) {
            throw new NullPointerException();
        } else {
            TextView attachmentName = binding.timeText;
            callback.onTimeTableSelected(chatModel, position, attachmentName.getId());
        }
    }

    public SentAttachmentClickListener(ChatAdapter.SentMessageHolder holder, ChatModel chatModel) {
        this.holder = holder;
        this.chatModel = chatModel;
    }
}
