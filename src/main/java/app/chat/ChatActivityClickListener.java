/*
 * Handles taps on its view by asking ChatActivity to refresh the chat history of the activity
 * given at construction.
 */
package app.chat;

import android.view.View;

import in.privevex.chatutilities.ChatActivity;

public final class ChatActivityClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    @Override
    public final void onClick(View v) {
        ChatActivity.refreshChatHistory(this.activity);
    }

    public ChatActivityClickListener(ChatActivity activity) {
        this.activity = activity;
    }
}
