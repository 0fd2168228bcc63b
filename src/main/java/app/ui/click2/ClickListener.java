/*
 * Turns each click into a Listener.onItemClick call carrying the view and the position fixed at
 * construction, letting one Listener tell several instances apart.
 */
package app.ui.click2;

import android.view.View;

public final class ClickListener
    implements android.view.View.OnClickListener
{

    public final Listener listener;
    public final int position;

    public ClickListener(Listener listener1, int i)
    {
        listener = listener1;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        listener.onItemClick(position, view);
    }


    public interface Listener
    {

        void onItemClick(int i, View view);
    }

}
