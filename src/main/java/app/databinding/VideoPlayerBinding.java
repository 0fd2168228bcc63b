package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The type Video player binding.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    /**
     * The Player.
     */
    public final PlayerView player;

    /**
     * Instantiates a new Video player binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param player           the player
     */
    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, PlayerView player) {
        super(bindingComponent, root, localFieldCount);
        // Only the PlayerView is stored. It is final and fixed from construction.
        this.player = player;
    }
}
