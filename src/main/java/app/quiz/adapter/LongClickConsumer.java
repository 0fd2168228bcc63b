/*
 * Consumes every long click by returning true; one shared INSTANCE serves all views.
 */
package app.quiz.adapter;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
  public static final LongClickConsumer INSTANCE = new LongClickConsumer();

  @Override
  public final boolean onLongClick(View view) {
    return true;
  }
}
