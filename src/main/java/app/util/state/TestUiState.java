/*
 * Carries one dialog's content from BaseViewModel.showDialog to ErrorObserver, which reads it when
 * the dialog opens. Only icon is observable; the other fields are plain, so changing them after
 * the dialog is shown does not redraw it.
 */
package app.util.state;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableInt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the quiz message dialog shows: icon, background, html message and its two buttons. */
public class TestUiState {
    /**
     * Final and always present; its value is changed with set, and showDialog$default passes 0
     * when the icon is left out.
     */
    private final ObservableInt icon = new ObservableInt();
    private Drawable background;
    private String messageHtml;
    private String primaryText;
    private Function0<Unit> onPrimaryClick;
    private String secondaryText;
    private Function0<Unit> onSecondaryClick;
    /**
     * Boxed and may be set to null; ErrorObserver adds the second button only for Boolean.TRUE, so
     * null hides it just as false does.
     */
    private Boolean secondaryVisible = Boolean.FALSE;

    public ObservableInt getIcon() { return icon; }
    public Drawable getBackground() { return background; }
    public void setBackground(Drawable background) { this.background = background; }
    public String getMessageHtml() { return messageHtml; }
    public void setMessageHtml(String messageHtml) { this.messageHtml = messageHtml; }
    public String getPrimaryText() { return primaryText; }
    public void setPrimaryText(String primaryText) { this.primaryText = primaryText; }
    public Function0<Unit> getOnPrimaryClick() { return onPrimaryClick; }
    public void setOnPrimaryClick(Function0<Unit> onPrimaryClick) { this.onPrimaryClick = onPrimaryClick; }
    public String getSecondaryText() { return secondaryText; }
    public void setSecondaryText(String secondaryText) { this.secondaryText = secondaryText; }
    public Function0<Unit> getOnSecondaryClick() { return onSecondaryClick; }
    public void setOnSecondaryClick(Function0<Unit> onSecondaryClick) { this.onSecondaryClick = onSecondaryClick; }
    public Boolean getSecondaryVisible() { return secondaryVisible; }
    public void setSecondaryVisible(Boolean secondaryVisible) { this.secondaryVisible = secondaryVisible; }
}
