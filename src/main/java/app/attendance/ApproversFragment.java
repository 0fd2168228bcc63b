/*
 * Shows one approver card. It reads an ApproversPojo from the "approvalPojo" argument, binds it to
 * the layout, picks a colored or grey priority icon and loads the approver's photo into the avatar
 * with a placeholder. Any exception in that setup is logged rather than thrown, so the view still
 * appears with whatever was already bound.
 */
package app.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ApproverItemBinding;

import in.privevex.models.ApproversPojo;
import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class ApproversFragment extends Fragment {

    public ApproverItemBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approvals, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            getActivity().getApplicationContext();
            ApproversPojo approver = null;
            Bundle bundle = getArguments();
            if (bundle != null) {
                approver = bundle.getParcelable("approvalPojo");
                binding.setApprover(approver);
                // The match ignores case, so "y" also gives the colored icon; any other value,
                // including an empty string, gives grey.
                if(approver.getIsPriorityApproval().equalsIgnoreCase("Y")){
                    binding.icon.setImageResource(R.drawable.ic_priority_approver_color_icon);
                } else {
                    binding.icon.setImageResource(R.drawable.ic_priority_approver_grey_icon);
                }

            }
            // The image loads only when an approver was read; without arguments the avatar keeps
            // the layout's default.
            if (approver != null) {
                AppUtils.imageLoader(getActivity())
                        .load(approver.getFacultyImageUrl())
                        .placeholder(in.privevex.student.R.drawable.user_placeholder)
                        .into(binding.avatar);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
}
