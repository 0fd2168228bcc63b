/*
 * Holds the chat screen's views (a content frame, the MessageInput widget, a root constraint
 * layout and a divider) together with four include bindings for the toolbar, a recycler, an empty
 * state and a no-internet layout. Each include is stored and, when present, registered as a
 * contained binding of this one; plain views are stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.privevex.chatutilities.utils.MessageInput;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final ToolbarScreenBinding toolbarBinding;
    public final FrameLayout contentFrame;
    public final MessageInput messageInput;
    public final ConstraintLayout rootLayout;
    public final HorizontalRecyclerBinding2 recyclerBinding;
    public final View divider;
    public final HeaderItemBinding emptyBinding;
    public final ButtonLayoutBinding noInternetBinding;


    /**
     * Views and includes arrive in a fixed positional order; a null include is stored as null and
     * left unregistered, so code using that field has to check it first.
     */
    public ChatInputBinding(Object obj, View view, int localFieldCount,
                            final ToolbarScreenBinding toolbarBinding,
                            final FrameLayout contentFrame,
                            final MessageInput messageInput,
                            final ConstraintLayout rootLayout,
                            final HorizontalRecyclerBinding2 recyclerBinding,
                            final View divider,
                            final HeaderItemBinding emptyBinding,
                            final ButtonLayoutBinding noInternetBinding) {
        super(obj, view, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Ties the toolbar include to this binding so its rebind requests go through the parent;
        // the same guarded pattern repeats for every include below.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.contentFrame = contentFrame;
        this.messageInput = messageInput;
        this.rootLayout = rootLayout;
        this.recyclerBinding = recyclerBinding;
        if (recyclerBinding != null) {
            setContainedBinding(recyclerBinding);
        }
        this.divider = divider;
        this.emptyBinding = emptyBinding;
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        this.noInternetBinding = noInternetBinding;
        if (noInternetBinding != null) {
            setContainedBinding(noInternetBinding);
        }
    }
}
