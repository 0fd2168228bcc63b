/*
 * Renders each approver of a request as a row with a status badge coloured by approval status, a
 * priority icon and a circular avatar; for the "FTL" user type it also shows a remark area and a
 * TAT badge. onBindViewHolder does all the per-row work. It reads an ApproversPojo from the list
 * given to the constructor and writes into the ApprovalRowBinding held by ApproverViewHolder. The
 * two helpers at the end hide groups of views and build the rounded badge backgrounds. The
 * permission and display flags are fixed at construction and read on every bind.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.ApprovalRowBinding;
import app.database.UserStore;
import app.filter.callbacks.ApproverRemarkListener;

import in.privevex.models.ApproversPojo;
import in.privevex.student.R;

import java.util.ArrayList;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class ApproversAdapter extends RecyclerView.Adapter {
	
	public Context context;
	public ArrayList<ApproversPojo> approvers;
    public ApproverRemarkListener remarkListener;
    public String userType;
    /**
     * Gates the TAT badge inside approverLayout; it is consulted only on the "FTL" path of
     * onBindViewHolder.
     */
    public boolean showTatStatus;
    /**
     * Decides whether the remark entry area opens, together with a matching logged-in user and a
     * pending status.
     */
    public boolean canApprove;

    public ApproversAdapter(ArrayList<ApproversPojo> approvers,
                            Context context,
                            ApproverRemarkListener listener,
                            String userType,
                            boolean approve,
                            boolean showApprovalStatus) {
        this.approvers = approvers;
        this.remarkListener = listener;
        this.context = context;
        this.userType = userType;
        this.showTatStatus = showApprovalStatus;
        this.canApprove = approve;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = ErrorLogger.inflate(parent, R.layout.row_approvals_list, parent, false);
		return new ApproverViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
		ApproverViewHolder viewHolder = (ApproverViewHolder) holder;
		// These defaults apply when the status is not a, p or r after lowercasing and trimming:
		// the badge reads "NA" and keeps its existing background, and the divider and status text
		// take the in-TAT colour.
		String approvalStatusDisplay = "NA";
		int colorToUse = R.color.approvalInTAT;
		ApproversPojo approver = approvers.get(position);
		// The status is normalised, so " A" and "a" both match case "a".
		String approvalStatus = approver.getApprovalStatus().toLowerCase().trim();
		switch (approvalStatus) {
			case "a":
				colorToUse = R.color.approvalStatusApproved;
				approvalStatusDisplay = AppUtils.getString(R.string.approved);
				viewHolder.binding.dateText.setBackground(createRoundedBackground(AppUtils.getColor(R.color.approvalStatusApproved)));
				break;
			case "p":
				colorToUse = R.color.approvalStatusPending;
				approvalStatusDisplay = AppUtils.getString(R.string.pending);
				viewHolder.binding.dateText.setBackground(createRoundedBackground(AppUtils.getColor(R.color.approvalStatusPending)));
				break;
			case "r":
				colorToUse = R.color.approvalStatusRejected;
				approvalStatusDisplay = AppUtils.getString(R.string.rejected);
				viewHolder.binding.dateText.setBackground(createRoundedBackground(AppUtils.getColor(R.color.approvalStatusRejected)));
				break;
		}
		viewHolder.binding.dateText.setText(approvalStatusDisplay);

		// A "Y" value (ignoring case and surrounding spaces) gets the coloured priority icon and
		// an "N" value (ignoring case) gets the grey one; any other value hides the icon.
		if (approver.getIsPriorityApproval().trim().equalsIgnoreCase("Y")) {
			viewHolder.binding.rightIcon.setImageResource(R.drawable.ic_priority_approver_color_icon);
		} else if (approver.getIsPriorityApproval().equalsIgnoreCase("N")) {
			viewHolder.binding.rightIcon.setImageResource(R.drawable.ic_priority_approver_grey_icon);
		} else {
			viewHolder.binding.rightIcon.setVisibility(View.GONE);
		}


		// colorToUse was picked by the status switch, so the divider and status text share the
		// badge colour; for example, status "r" paints both with approvalStatusRejected.
		viewHolder.binding.divider.setBackgroundColor(AppUtils.getColor(colorToUse));
		viewHolder.binding.statusText.setTextColor(AppUtils.getColor(colorToUse));
		// The avatar is decoded at 40 dp square and circle-cropped. Skipping the memory cache
		// while caching everything on disk means each bind reloads the image from disk, and the
		// placeholder covers both loading and failure.
		AppUtils.getGlide(context)
					.load(approver.getFacultyImageUrl())
					.override((int) AppUtils.getDimension(R.dimen.dp_40), (int) AppUtils.getDimension(R.dimen.dp_40))
					.circleCrop()
					.placeholder(R.drawable.user_placeholder)
					.error(R.drawable.user_placeholder)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.skipMemoryCache(true)
					.into(viewHolder.binding.avatar);

			// Only the "FTL" user type can see the remark area and the TAT badge; every other type
			// hides both.
			if (userType.equals("FTL")) {

				// Both ids go through String.valueOf so they compare as text whatever their
				// numeric types; the remark area opens only for the approver assigned to this row.
				String loggedInUser = String.valueOf(new UserStore().getSelectedUser().getUserRefId());
				String assignedToApprover = String.valueOf(approver.getApproval_id());

				// Comparing the display string with the pending text is true only when the status
				// switch took case "p".
				if (canApprove && loggedInUser.equals(assignedToApprover) && approvalStatusDisplay.equals(AppUtils.getString(R.string.pending))) {
					viewHolder.binding.attachmentLayout.setVisibility(View.VISIBLE);
					viewHolder.binding.subtitleText.setVisibility(View.GONE);
					viewHolder.binding.setApproverName("0");

					viewHolder.binding.searchField.addTextChangedListener(new CharCountWatcher(this, viewHolder));
				} else {
					viewHolder.binding.attachmentLayout.setVisibility(View.GONE);
					viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
				}


                    if (showTatStatus) {
                        viewHolder.binding.approverLayout.setVisibility(View.VISIBLE);

                        // A missing TAT value, either empty or the literal text "null", hides the
                        // TAT area even when showTatStatus is set.
                        if (!TextUtils.isEmpty(approver.getFacultyTAT()) && !approver.getFacultyTAT().equalsIgnoreCase("null")) {
                            // "Y" means after TAT, and any other non-empty value counts as within
                            // TAT; the badge colour, badge text and left icon tint all switch
                            // together.
                            boolean afterTAT = approver.getFacultyTAT().trim().equalsIgnoreCase("Y");
                            int TATColor = R.color.approvalAfterTAT;
                            if (!afterTAT) TATColor = R.color.approvalInTAT;
                            viewHolder.binding.countText.setBackground(createRoundedBackground(AppUtils.getColor(TATColor)));
                            String TATStatus = AppUtils.getString(R.string.approvedAfterTAT);
                            if (!afterTAT) TATStatus = AppUtils.getString(R.string.approvedInTAT);
                            viewHolder.binding.countText.setText(TATStatus);
                            viewHolder.binding.leftIcon.setColorFilter(ContextCompat.getColor(context, TATColor), PorterDuff.Mode.SRC_IN);
                        } else {
                            viewHolder.binding.approverLayout.setVisibility(View.GONE);
                        }
                    } else
                        viewHolder.binding.approverLayout.setVisibility(View.GONE);
			} else
				setViewsVisible(false, viewHolder.binding.approverLayout, viewHolder.binding.attachmentLayout);

			// This runs after the branch above, so for pending or rejected status the TAT area is
			// hidden even when showTatStatus is true; the badge can therefore appear only for
			// other statuses.
			if (approver.getApprovalStatus().trim().equalsIgnoreCase("p") || approver.getApprovalStatus().trim().equalsIgnoreCase("r"))
				setViewsVisible(false, viewHolder.binding.approverLayout);
			// The model goes to the data-binding layout last, after the manual view changes above.
			viewHolder.binding.setApprover(approver);
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows.
		return approvers != null ? approvers.size() : 0;
	}

    public class ApproverViewHolder extends RecyclerView.ViewHolder {
		public ApprovalRowBinding binding;
		public ApproverViewHolder(View itemView) {
			super(itemView);
			binding = ApprovalRowBinding.bind(itemView);
		}
	}

	/**
	 * Uses GONE rather than INVISIBLE, so hidden views give up their layout space; passing no
	 * views does nothing.
	 */
	public void setViewsVisible(boolean _visible, View...views)
    {
        for(View view : views)
        {
            if (_visible) view.setVisibility(View.VISIBLE);
            else view.setVisibility(View.GONE);

        }
    }

	/**
	 * A fresh drawable per call stops rows from sharing one mutable GradientDrawable; the 30
	 * corner radius is in raw pixels, not dp.
	 */
	public GradientDrawable createRoundedBackground(@ColorInt int color) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		gradientDrawable.setColor(color);
		gradientDrawable.setCornerRadius(30.0f);
		return gradientDrawable;
	}
}
