package app.chat.adapter;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import app.chat.models.ChatModel;
import app.database.UserStore;
import app.util.FileUtils;
import app.common.DateUtils;
import app.databinding.MessageReceivedBinding;
import app.databinding.CardMessageSentBinding;
import app.util.ErrorLogger;

import in.privevex.models.UserModel;
import in.privevex.student.R;

import kotlin.text.StringsKt;

@kotlin.Metadata(d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0011\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u00041234B5\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0016\u0010\u0005\u001a\u0012\u0012\u0004\u0012\u00020\u00070\u0006j\b\u0012\u0004\u0012\u00020\u0007`\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rJ\u001e\u0010\"\u001a\u00020#2\u0016\u0010$\u001a\u0012\u0012\u0004\u0012\u00020\u00070\u0006j\b\u0012\u0004\u0012\u00020\u0007`\bJ\u000e\u0010%\u001a\u00020#2\u0006\u0010&\u001a\u00020\u0007J\b\u0010'\u001a\u00020\u000fH\u0016J\u0010\u0010(\u001a\u00020\u000f2\u0006\u0010)\u001a\u00020\u000fH\u0016J\u0018\u0010*\u001a\u00020#2\u0006\u0010+\u001a\u00020\u00022\u0006\u0010)\u001a\u00020\u000fH\u0016J\u0018\u0010,\u001a\u00020\u00022\u0006\u0010-\u001a\u00020.2\u0006\u0010/\u001a\u00020\u000fH\u0016J\u000e\u00100\u001a\u00020#2\u0006\u0010 \u001a\u00020!R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u000fX\u0082D\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R*\u0010\u0005\u001a\u0012\u0012\u0004\u0012\u00020\u00070\u0006j\b\u0012\u0004\u0012\u00020\u0007`\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u0010\u0010 \u001a\u0004\u0018\u00010!X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00065", d2 = {"Lin/privevex/chatutilities/adapters/ChatAdapter;",
        "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;",
        "mContext", "Landroid/content/Context;", "chatMessageList", "Ljava/util/ArrayList;",
        "Lin/privevex/chatutilities/models/ChatModel;", "Lkotlin/collections/ArrayList;", "cardClickCallback",
        "Lin/privevex/interfaces/OnCardClickCallback;", "isStudent", "",
        "(Landroid/content/Context;Ljava/util/ArrayList;Lin/privevex/interfaces/OnCardClickCallback;Z)V",
        "VIEW_TYPE_MESSAGE_RECEIVED", "", "VIEW_TYPE_MESSAGE_SENT", "getCardClickCallback",
        "()Lin/privevex/interfaces/OnCardClickCallback;", "setCardClickCallback",
        "(Lin/privevex/interfaces/OnCardClickCallback;)V", "getChatMessageList", "()Ljava/util/ArrayList;",
        "setChatMessageList", "(Ljava/util/ArrayList;)V", "()Z", "setStudent", "(Z)V", "getMContext",
        "()Landroid/content/Context;", "setMContext", "(Landroid/content/Context;)V", "scrollListener",
        "Lin/privevex/chatutilities/adapters/ChatAdapter$SmoothScrollListener;", "addAll", "", "chatModelList",
        "addItem", "chatModel", "getItemCount", "getItemViewType", "position", "onBindViewHolder", "holder",
        "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "setSmoothScrollListerner",
        "BaseViewholder", "ReceivedMessageHolder", "SentMessageHolder", "SmoothScrollListener", "app_studentRelease"}, mv = {1,
        1, 15})
public final class ChatAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public final int VIEW_TYPE_MESSAGE_SENT = 1;
    public final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    @org.jetbrains.annotations.NotNull()
    public java.util.ArrayList<app.chat.models.ChatModel> chatMessageList;
    @org.jetbrains.annotations.NotNull()
    public app.filter.callbacks.PositionListener cardClickCallback;
    public boolean isStudent;
    public app.chat.adapter.ChatAdapter.SmoothScrollListener smoothScrollListener;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_message_sent, parent, false);
            return new SentMessageHolder(view);
        }
        // No holder exists for any other view type
        if (viewType != VIEW_TYPE_MESSAGE_RECEIVED) {
            throw new NullPointerException();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_message_received, parent, false);
        return new ReceivedMessageHolder(view);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return chatMessageList.size();
    }
    
    @java.lang.Override()
    public int getItemViewType(int position) {
        ChatModel chatModel = chatMessageList.get(position);
        String senderId = String.valueOf(chatModel.senderId);
        UserModel userData = new UserStore().getSelectedUser();
        // Messages from the logged-in user are shown as sent
        return senderId.equals(userData.getAuthToken()) ? VIEW_TYPE_MESSAGE_SENT : VIEW_TYPE_MESSAGE_RECEIVED;
    }
    
    @java.lang.Override()
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull()
    androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ChatModel chatModel = this.chatMessageList.get(position);
        int itemViewType = holder.getItemViewType();
        if (itemViewType == VIEW_TYPE_MESSAGE_SENT) {
            SentMessageHolder sentHolder = (SentMessageHolder) holder;
            String messageTime = DateUtils.getCurrentTime();
            try {
                if (chatModel.createdAt.length() > 0) {
                    if (chatModel.createdAt.length() >= 19) {
                        String dateTime = chatModel.createdAt.substring(0, 19);
                        messageTime = DateUtils.convertFormat(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                    }
                }
                if (!FileUtils.getExtension(chatModel.attachment).equals("NA")) {
                    sentHolder.sentMessageBinding.timeText.setVisibility(View.VISIBLE);
                    SpannableString attachmentName = new SpannableString(FileUtils.getFileName(chatModel.attachment));
                    attachmentName.setSpan(new UnderlineSpan(), 0, attachmentName.length(), 0);
                    sentHolder.sentMessageBinding.timeText.setText(attachmentName);
                    sentHolder.sentMessageBinding.messageText.setText(chatModel.message);
                    sentHolder.sentMessageBinding.timeText.setOnClickListener(new SentAttachmentClickListener(sentHolder, chatModel));
                } else {
                    sentHolder.sentMessageBinding.timeText.setVisibility(View.GONE);
                }
                sentHolder.sentMessageBinding.messageText.setText(chatModel.message);
            } catch (Exception e) {
                ErrorLogger.log(e, e);
            }
            sentHolder.sentMessageBinding.nameText.setText(messageTime);
            sentHolder.sentMessageBinding.setModel(chatModel);
            return;
        }
        if (itemViewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            ReceivedMessageHolder receivedHolder = (ReceivedMessageHolder) holder;
            String messageTime = DateUtils.getCurrentTime();
            try {
                if (chatModel.createdAt.length() > 0) {
                    if (chatModel.createdAt.length() >= 19) {
                        String dateTime = chatModel.createdAt.substring(0, 19);
                        messageTime = DateUtils.convertFormat(dateTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                    }
                }
                if (!FileUtils.getExtension(chatModel.attachment).equals("NA")) {
                    receivedHolder.receivedMessageBinding.dateText.setVisibility(View.VISIBLE);
                    SpannableString attachmentName = new SpannableString(FileUtils.getFileName(chatModel.attachment));
                    attachmentName.setSpan(new UnderlineSpan(), 0, attachmentName.length(), 0);
                    receivedHolder.receivedMessageBinding.dateText.setText(attachmentName);
                    receivedHolder.receivedMessageBinding.messageText.setText(chatModel.message);
                    receivedHolder.receivedMessageBinding.dateText.setOnClickListener(new ReceivedAttachmentClickListener(receivedHolder, chatModel));
                } else {
                    receivedHolder.receivedMessageBinding.dateText.setVisibility(View.GONE);
                    receivedHolder.receivedMessageBinding.messageText.setText(chatModel.message);
                }
                if (isStudent) {
                    receivedHolder.receivedMessageBinding.timeText.setVisibility(View.VISIBLE);
                    receivedHolder.receivedMessageBinding.timeText.setText(chatModel.senderName);
                } else if (StringsKt.equals(chatModel.senderType, "N", false)) {
                    receivedHolder.receivedMessageBinding.timeText.setVisibility(View.VISIBLE);
                    receivedHolder.receivedMessageBinding.timeText.setText(chatModel.displayName);
                } else {
                    receivedHolder.receivedMessageBinding.timeText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ErrorLogger.log(e, e);
            }
            receivedHolder.receivedMessageBinding.senderText.setText(messageTime);
            receivedHolder.receivedMessageBinding.setModel(chatModel);
        }
    }
    
    public ChatAdapter(@org.jetbrains.annotations.NotNull()
    android.content.Context mContext, @org.jetbrains.annotations.NotNull()
    java.util.ArrayList<app.chat.models.ChatModel> chatMessageList, @org.jetbrains.annotations.NotNull()
    app.filter.callbacks.PositionListener cardClickCallback, boolean isStudent) {
        super();
        this.chatMessageList = chatMessageList;
        this.cardClickCallback = cardClickCallback;
        this.isStudent = isStudent;
    }
    
    public static abstract interface SmoothScrollListener {
        
        public abstract void scrollToPosition(int lastCompletelyVisibleItemPosition);
    }
    
    public class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Owning adapter, read by the attachment click listeners
        public final ChatAdapter adapter = ChatAdapter.this;
        
        public BaseViewHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemView) {
            super(itemView);
        }
    }
    
    public final class ReceivedMessageHolder extends app.chat.adapter.ChatAdapter.BaseViewHolder {
        public MessageReceivedBinding receivedMessageBinding;
        
        public ReceivedMessageHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemReceived) {
            super(itemReceived);
            receivedMessageBinding = MessageReceivedBinding.bind(itemReceived);
        }
    }
    
    public final class SentMessageHolder extends app.chat.adapter.ChatAdapter.BaseViewHolder {
        public CardMessageSentBinding sentMessageBinding;
        
        public SentMessageHolder(@org.jetbrains.annotations.NotNull()
        android.view.View itemSent) {
            super(itemSent);
            sentMessageBinding = CardMessageSentBinding.bind(itemSent);
        }
    }
}
