package app.attendance;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.filter.callbacks.BooleanListener;
import app.util.AppUtils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import in.privevex.student.R;

/**
 * Offers an available update: OK starts Play's immediate update flow (request 1212) and tells the
 * listener true, Cancel tells it false. On resume an update already in progress is resumed
 * (InAppUpdateHandler).
 */
public class InAppUpdateFragment extends DialogFragment {
    public final AppUpdateInfo appUpdateInfo;
    public final BooleanListener listener;

    public InAppUpdateFragment(AppUpdateInfo appUpdateInfo, BooleanListener listener) {
        this.appUpdateInfo = appUpdateInfo;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppUpdateManager manager = AppUpdateManagerFactory.create(requireContext());
        return new AlertDialog.Builder(requireContext())
                .setMessage(AppUtils.getString(R.string.new_version))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    manager.startUpdateFlowForResult(appUpdateInfo, 1, requireActivity(), 1212);
                    listener.onToggle(true);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onToggle(false))
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUpdateManager manager = AppUpdateManagerFactory.create(requireContext());
        manager.getAppUpdateInfo().addOnSuccessListener(new InAppUpdateHandler(this, manager));
    }
}
