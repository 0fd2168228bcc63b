package app.attendance;

import android.graphics.Color;
import android.widget.TextView;

import s.h.a.c.k.c;

/**
 * Fills the update sheet's texts and colours from remote config values.
 */
public final class RemoteConfigUpdateListener<TResult> implements c<Void> {
    public RemoteConfigUpdateListener(s.h.c.r.h remoteConfig, InAppUpdateSheet fragment) {
        this.remoteConfig = remoteConfig;
        this.fragment = fragment;
    }

    @Override
    public final void a(s.h.a.c.k.h<Void> task) {
        // Nothing changes when task.d() is false.
        if (task.d()) {
            TextView titleView = this.fragment.binding.txtUpdateTitle;
            titleView.setText(this.remoteConfig.a("new_version_title"));
            TextView messageView = this.fragment.binding.txtUpdateMessage;
            messageView.setText(this.remoteConfig.a("new_version_message"));
            // Color.parseColor throws IllegalArgumentException unless the value is a colour such
            // as "#RRGGBB". One value colours both the title text and the header background.
            this.fragment.binding.txtUpdateTitle.setTextColor(Color.parseColor(
                    this.remoteConfig.a("update_text_color")));
            this.fragment.binding.headerText.setBackgroundColor(Color.parseColor(
                    this.remoteConfig.a("update_text_color")));
            this.remoteConfig.b();
        }
    }

    public final s.h.c.r.h remoteConfig;
    public final InAppUpdateSheet fragment;
}
