/*
 * Forwards a tap on a received message's attachment name to the owning adapter's click callback,
 * passing the message model, the holder's position and the id of the dateText view, which
 * ChatAdapter shows as the underlined attachment name on received cards.
 */
package app.chat.adapter;

import android.view.View;
import android.widget.TextView;

import app.chat.models.ChatModel;
import app.databinding.MessageReceivedBinding;
import app.filter.callbacks.PositionListener;

public final class ReceivedAttachmentClickListener implements View.OnClickListener {
    public final ChatAdapter.ReceivedMessageHolder holder;
    public final ChatModel chatModel;

    @Override
    public final void onClick(View v) {
        PositionListener callback = this.holder.adapter.cardClickCallback;
        ChatModel chatModel = this.chatModel;
        // Read at click time, so it reflects moves since binding; RecyclerView gives NO_POSITION
        // (-1) if the item is gone.
        int position = this.holder.getAdapterPosition();
        MessageReceivedBinding binding = this.holder.receivedMessageBinding;
        if (binding == null) {
            throw new NullPointerException();
        } else {
            TextView attachmentName = binding.dateText;
            callback.onTimeTableSelected(chatModel, position, attachmentName.getId());
        }
    }

    public ReceivedAttachmentClickListener(ChatAdapter.ReceivedMessageHolder holder, ChatModel chatModel) {
        this.holder = holder;
        this.chatModel = chatModel;
    }
}
