package app.attendance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

/**
 * Bottom sheet announcing a new version: its title, message and colour come from remote config
 * once a fetch completes (RemoteConfigUpdateListener); the button opens the app's store page.
 */
public class InAppUpdateSheet extends BottomSheetDialogFragment {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_in_app_update, container, false);
        binding = new Views(root);
        root.findViewById(R.id.btnUpdateApp).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + requireContext().getPackageName()))));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseRemoteConfig remoteConfig = ClassRoomAppController.getRemoteConfig();
        remoteConfig.fetch().addOnCompleteListener(requireActivity(), new RemoteConfigUpdateListener<Void>(remoteConfig, this));
    }
}
