/*
 * Binding base for a media result row with positive and negative buttons and three text views. The
 * constructor only stores the views. The item and listener fields hold the bound MediaInfo and
 * MediaListViewModel, and subclasses implement setItem() and setListener().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import offline.media.model.MediaInfo;
import app.tutorials.offline.MediaListViewModel;

public abstract class ResultActionBinding extends ViewDataBinding {

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    /**
     * Read by subclasses when they bind text and when they handle clicks.
     */
    public MediaInfo item;

    public MediaListViewModel listener;

    public ResultActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button positiveButton, Button negativeButton, TextView titleView
            , TextView subtitleView, TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setItem(MediaInfo item);

    public abstract void setListener(MediaListViewModel listener);

}
