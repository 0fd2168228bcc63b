package app.attendance;

import android.content.DialogInterface;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.filter.callbacks.BooleanListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

/**
 * The in-app update sheet, offering an available update: its title, message and colour come from
 * remote config once a fetch completes (RemoteConfigUpdateListener). The button starts Play's
 * immediate update flow (request 1212) and tells the listener true; cancelling the sheet tells it
 * false. On resume an update already in progress is resumed (InAppUpdateHandler).
 */
public class InAppUpdateFragment extends BottomSheetDialogFragment {
    public final AppUpdateInfo appUpdateInfo;
    public final BooleanListener listener;
    public Views binding;

    /** The sheet's views that the remote config values fill; the header is the sheet's top image. */
    public static final class Views {
        public final TextView txtUpdateTitle;
        public final TextView txtUpdateMessage;
        public final View headerText;

        Views(View root) {
            txtUpdateTitle = root.findViewById(R.id.txtUpdateTitle);
            txtUpdateMessage = root.findViewById(R.id.txtUpdateMessage);
            headerText = root.findViewById(R.id.imgUpdate);
        }
    }

    /** The framework recreates the sheet with this after a rotation or a process restore; it then closes (onViewCreated). */
    public InAppUpdateFragment() {
        this(null, null);
    }

    public InAppUpdateFragment(AppUpdateInfo appUpdateInfo, BooleanListener listener) {
        this.appUpdateInfo = appUpdateInfo;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_in_app_update, container, false);
        binding = new Views(root);
        root.findViewById(R.id.btnUpdateApp).setOnClickListener(v -> {
            try {
                AppUpdateManagerFactory.create(requireContext()).startUpdateFlowForResult(appUpdateInfo, 1, requireActivity(), 1212);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            listener.onToggle(true);
            dismiss();
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework, the sheet has no update and no listener; the activity checks again and shows a new one.
        if (listener == null) {
            dismiss();
            return;
        }
        FirebaseRemoteConfig remoteConfig = ClassRoomAppController.getRemoteConfig();
        remoteConfig.fetch().addOnCompleteListener(requireActivity(), new RemoteConfigUpdateListener<Void>(remoteConfig, this));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onToggle(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUpdateManager manager = AppUpdateManagerFactory.create(requireContext());
        manager.getAppUpdateInfo().addOnSuccessListener(new InAppUpdateHandler(this, manager));
    }
}
