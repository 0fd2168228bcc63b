/*
 * A swipe-dismiss behavior for Snackbar layouts that refuses every swipe, so a Snackbar using it
 * cannot be dismissed by swiping.
 */
package in.privevex.utilities;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {

    @Override
    public boolean canSwipeDismissView(View view) {
        return false;
    }
}
