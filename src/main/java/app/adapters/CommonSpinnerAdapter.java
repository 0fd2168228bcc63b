/*
 * Supplies CommonSpinnerModel entries to an Android spinner-style AdapterView. Count and item
 * lookup read the constructor's list directly, and each row is inflated fresh from row_drop_down
 * with the model's name in tvDropDown.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.AppUtils;

import in.privevex.models.CommonSpinnerModel;
import in.privevex.student.R;

import java.util.ArrayList;

public final class CommonSpinnerAdapter extends BaseAdapter {

    public final ArrayList<CommonSpinnerModel> items;
    public final LayoutInflater inflater;

    public CommonSpinnerAdapter(Context c, ArrayList<CommonSpinnerModel> commonSpinnerModel) {
        items = commonSpinnerModel;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell entries apart.
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            CommonSpinnerModel model = this.items.get(i);
            // The recycled view argument is ignored and no parent is given, so each call builds a
            // new row.
            View views = this.inflater.inflate(R.layout.row_drop_down, null);
            TextView tvDropDown = views.findViewById(R.id.tvDropDown);
            tvDropDown.setText(model.getName());
            return views;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        }
        // Reached only after the try block fails and the error is logged; the caller then gets a
        // NullPointerException.
        throw new NullPointerException();
    }
}
