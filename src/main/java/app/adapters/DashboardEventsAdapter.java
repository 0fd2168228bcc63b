/*
 * Fills a list view with latest-event cards, each with a circular user picture loaded by Glide and
 * the event set on the card's data binding. getView inflates and binds a new card on every call.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.databinding.DashboardEventCardBinding;

import in.privevex.models.DashboardLatestEventsPojo;
import in.privevex.student.R;

import java.util.ArrayList;

public class DashboardEventsAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public ArrayList<DashboardLatestEventsPojo> events;

    public DashboardEventsAdapter(Context context, ArrayList<DashboardLatestEventsPojo> events) {

        this.events = events;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return events.size();
    }

    @Override
    public Object getItem(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {

        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        // Inflating with a null root means the layout's own root layout params are not applied.
        View v = inflater.inflate(R.layout.card_dashboard_latest_events, null);

        DashboardEventCardBinding evtCardBinding = DashboardEventCardBinding.bind(v);

        DashboardLatestEventsPojo event = events.get(i);

        // The load is tied to the card view. The picture is cropped to a circle, and
        // user_placeholder shows both while loading and on failure. The memory cache is skipped,
        // so each load goes to the disk cache or the source.
        com.bumptech.glide.Glide.with(v).load(event.getUserPic())
                .circleCrop()
                .placeholder(R.drawable.user_placeholder)
                .error(R.drawable.user_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(evtCardBinding.icon);

        // Passes the whole event to the card's layout binding.
        evtCardBinding.setLatestEvent(event);

        return v;
    }
}
