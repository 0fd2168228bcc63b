/*
 * Starts LoginActivity from a UserSelectionActivity with a "UserType" extra, then plays the
 * forward transition. Kind 0 sends "STF" and kind 1 sends "PRT".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.LoginActivity;
import in.privevex.activities.UserSelectionActivity;

public final class UserTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public UserTypeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent((UserSelectionActivity) target, LoginActivity.class);
                // This string is the only difference between the two kinds.
                intent.putExtra("UserType", "STF");
                ((UserSelectionActivity) target).startActivity(intent);
                // The transition is applied after startActivity so that it covers this launch.
                ClassRoomAppController.applyForwardTransition((UserSelectionActivity) target);
                return;
            }
            case 1: {
                Intent intent = new Intent((UserSelectionActivity) target, LoginActivity.class);
                intent.putExtra("UserType", "PRT");
                ((UserSelectionActivity) target).startActivity(intent);
                ClassRoomAppController.applyForwardTransition((UserSelectionActivity) target);
                return;
            }
            default:
                throw null;
        }
    }
}
