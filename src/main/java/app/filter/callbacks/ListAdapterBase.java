/*
 * RecyclerView adapter base that only adds an abstract setItems taking a list of DATA or its
 * subtypes.
 */
package app.filter.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListAdapterBase<HOLDER extends RecyclerView.ViewHolder, DATA> extends RecyclerView.Adapter<HOLDER> {

    public abstract void setItems(List<? extends DATA> items);

}
