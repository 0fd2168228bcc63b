/*
 * Click listener that calls retry() on a RetryHandler for kinds 0 and 1, which behave the same.
 * Any other kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.quiz.observers2.RetryHandler;

public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RetryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((RetryHandler) target).retry();
                return;
            }
            case 1: {
                ((RetryHandler) target).retry();
                return;
            }
            default:
                throw null;
        }
    }
}
