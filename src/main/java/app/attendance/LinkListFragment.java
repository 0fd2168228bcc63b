/*
 * Shows a list of reference links in a RecyclerView, editable or read-only depending on the
 * IS_LP_EDITABLE argument. onViewCreated restores a saved list, then setupLinks picks which view
 * is visible and builds a LinkSubmissionAdapter that gets this fragment as both its index listener
 * and its notify listener. Tapping a link opens it through a VIEW intent when URLUtil accepts it,
 * and adapter notifications forward a list to the callback set by setCallback. onSaveInstanceState
 * and onViewCreated share the "lpReferenceLink" key to carry the list across recreation.
 */
package app.attendance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LinkSubmissionAdapter;
import app.databinding.FrameIncludeBinding;
import app.filter.callbacks.GenericIndexListener;
import app.filter.callbacks.GenericNotifier;
import app.filter.callbacks.LinkListener;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.models.LpSubmissionLinkPojo;

import java.util.ArrayList;

public class LinkListFragment extends Fragment implements GenericIndexListener, GenericNotifier, LinkListener {
    public FrameIncludeBinding binding;
    public Context context;
    public LinkSubmissionAdapter linkAdapter;
    public LinkListener callback;
    public boolean isEditable = false;
    /**
     * Starts empty and is replaced by the restored list or by onLinksLoaded.
     */
    public ArrayList<LpSubmissionLinkPojo> links = new ArrayList<>();

    public final void setupLinks() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.getString("learningParameterId");
                this.isEditable = bundle.getBoolean("IS_LP_EDITABLE");
                bundle.getString("FlagStatus");
            }
            // An editable list always starts with one empty entry to fill in.
            if (this.isEditable) {
                if (this.links.size() == 0) {
                    this.links.add(new LpSubmissionLinkPojo());
                }
                // Visibility 0 is VISIBLE and 8 is GONE. An editable list always shows the
                // recycler; a read-only list with no links hides it and shows the no-links
                // message.
                setListState(0, 8, null);
            } else if (this.links.size() <= 0) {
                setListState(8, 0, AppUtils.getString(in.privevex.student.R.string.no_reference_links));
            } else {
                setListState(0, 8, null);
            }
            // Orientation 1 is vertical, not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
            this.binding.hRecycler.recyclerView.setLayoutManager(linearLayoutManager);
            try {
                // This fragment is passed twice, as the tap handler and as the list-change
                // notifier. If building the adapter fails, the failure is logged, the recycler has
                // no adapter, and onSaveInstanceState falls back to links.
                this.linkAdapter = new LinkSubmissionAdapter(this.context, this.links, this.isEditable, this, this);
                this.binding.hRecycler.recyclerView.setAdapter(this.linkAdapter);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FrameIncludeBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, in.privevex.student.R.layout.fragment_links, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the adapter's list, edits included, or links when no adapter was made, under the
        // key onViewCreated reads back.
        bundle.putSerializable("lpReferenceLink", this.linkAdapter != null ? this.linkAdapter.links : this.links);
    }

    /**
     * The first argument sets the recycler's visibility and the second the empty message's; a null
     * message keeps the current text.
     */
    public final void setListState(int i, int i2, String str) {
        this.binding.hRecycler.recyclerView.setVisibility(i);
        this.binding.tvEmptyDetails.setVisibility(i2);
        if (str != null) {
            this.binding.tvEmptyDetails.setText(str);
        }
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            if (bundle != null) {
                // A restored list replaces links before setupLinks runs, so edits survive
                // recreation.
                this.links = (ArrayList) bundle.getSerializable("lpReferenceLink");
            }
            setupLinks();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public void setCallback(LinkListener linkListener) {
        this.callback = linkListener;
    }

    @Override
    public <T> void onGenericIndex(T index, int type) {
        try {
            String referenceLink = ((LpSubmissionLinkPojo) index).getReferenceLink();
            // Only text that URLUtil.isValidUrl accepts is opened; anything else, including an
            // empty link, gives an invalid-URL toast.
            if (URLUtil.isValidUrl(referenceLink)) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(referenceLink));
                // NEW_TASK starts the viewer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
            AppUtils.showToast(getContext(), AppUtils.getString(in.privevex.student.R.string.invalidUrl));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public <T> void onGenericNotify(T notify, int type) {
        try {
            // The notified value must be an ArrayList. With no callback set, the call throws and
            // only the log records the lost update.
            this.callback.onLinksLoaded((ArrayList) notify);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Empty: of the LinkListener methods, only onLinksLoaded acts here.
     */
    @Override
    public void onLinkClick(String url) {
    }

    @Override
    public void onLinkPair(String url, String title) {
    }

    @Override
    public void onLinkToggle(boolean status) {
    }

    @Override
    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> links) {
        // Replaces the field without rebuilding the adapter, so the shown rows don't change until
        // setupLinks runs again.
        this.links = links;
    }
}
