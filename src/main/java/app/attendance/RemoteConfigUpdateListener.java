/*
 * A completion callback for a Firebase Remote Config fetch. On success, it fills the update
 * fragment's title and message from the new_version_title and new_version_message keys and colours
 * the title text and header background with update_text_color.
 */
package app.attendance;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigUpdateListener<TResult> implements OnCompleteListener<Void> {
    public RemoteConfigUpdateListener(FirebaseRemoteConfig remoteConfig, InAppUpdateFragment fragment) {
        this.remoteConfig = remoteConfig;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // Nothing changes when task.isSuccessful() is false.
        if (task.isSuccessful()) {
            TextView titleView = this.fragment.binding.txtUpdateTitle;
            titleView.setText(this.remoteConfig.getString("new_version_title"));
            TextView messageView = this.fragment.binding.txtUpdateMessage;
            messageView.setText(this.remoteConfig.getString("new_version_message"));
            // Color.parseColor throws IllegalArgumentException for text that is not a #RRGGBB,
            // #AARRGGBB or named colour, which ends onComplete before activate is reached.
            this.fragment.binding.txtUpdateTitle.setTextColor(Color.parseColor(
                    this.remoteConfig.getString("update_text_color")));
            this.fragment.binding.headerText.setBackgroundColor(Color.parseColor(
                    this.remoteConfig.getString("update_text_color")));
            // activate makes the most recently fetched values the active ones returned by later
            // getString calls.
            this.remoteConfig.activate();
        }
    }

    public final FirebaseRemoteConfig remoteConfig;
    public final InAppUpdateFragment fragment;
}
