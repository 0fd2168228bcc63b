/*
 * Hosts the quiz's photo step. When the view is created it checks the camera and storage
 * permissions, asking for one at a time under request code 100. Once both are granted, showPreview
 * builds the CameraController on the surface view. The capture button takes a picture:
 * CaptureCallback stores the saved file in capturedFile and shows it, and DiscardPreviewListener
 * deletes it and restarts the preview. When the network is available, the start button moves on
 * with the file path in the arguments, or shows a take-photo dialog if there is no photo; pause
 * and resume are passed on to the controller.
 */
package com.quaralix.student.quiz.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import app.quiz.ids.DrawableIds;
import app.quiz.ids.LayoutIds;
import app.quiz.ids.StringResources;
import app.quiz.ids.ViewIds;
import app.quiz.camera.CameraController;
import app.quiz.binding.QuizPreviewBinding;
import app.quiz.observers2.PermissionSettingsAction;
import app.quiz.observers2.ResetAction;
import app.quiz.util.QuizConstants;
import quiz.viewmodel.QuizViewModel;
import app.ui.dialog.BaseFragment;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.ProgressLoader;
import app.util.ResourceHelper;
import com.quaralix.structure.util.ErrorObserver;
import app.viewmodel.BaseViewModel;

public final class QuizCameraFragment extends BaseFragment<QuizPreviewBinding, QuizViewModel> {
    /**
     * View lookup cache; it stays null until something assigns it, and clearFindViewByIdCache
     * allows for that.
     */
    public HashMap _$_findViewCache;
    /**
     * Most recent saved photo, set by CaptureCallback and cleared on discard; the start button
     * navigates only while it is non-null.
     */
    public File capturedFile;
    /**
     * Null until showPreview runs after both permissions are granted, so every use below checks
     * for null first.
     */
    public CameraController ccv2WithPreview;

    public QuizCameraFragment() {
        // Uses the base class's default constructor arguments
        super(false, false, false, false, 15, null);
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_quiz_camera;
    }

    @Override
    public Class<QuizViewModel> getViewModelClass() {
        return QuizViewModel.class;
    }

    @Override
    public void initiate() {
        QuizPreviewBinding binding = getBinding();
        Context requireContext = requireContext();
        // The ErrorObserver and ProgressLoader are built from the context and view model and are
        // not kept in any field.
        new ErrorObserver(requireContext, getViewModel());
        Context requireContext2 = requireContext();
        new ProgressLoader<>(requireContext2, getViewModel());
        // Start button: with no network it shows the no-internet dialog; with a network it either
        // navigates on with the photo or asks the user to take one first.
        binding.startQuizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (NetworkUtil.INSTANCE.isNetworkAvailable()) {
                    QuizCameraFragment fragment = QuizCameraFragment.this;
                    if (fragment.capturedFile != null) {
                        NavController controller = NavHostFragment.findNavController(fragment);
                        int action = ViewIds.action_quizCameraFragment_to_quizAllTheBestFragment;
                        // Pass the captured photo's path on with the existing arguments
                        Bundle bundle = QuizCameraFragment.this.getArguments();
                        if (bundle != null) {
                            File file = QuizCameraFragment.this.capturedFile;
                            bundle.putString("file_path", file != null ? file.getAbsolutePath() : null);
                        } else {
                            // Without fragment arguments, navigation carries no bundle, so the
                            // file path is passed only when arguments exist.
                            bundle = null;
                        }
                        controller.navigate(action, bundle, null);
                    } else {
                        QuizViewModel viewModel = fragment.getViewModel();
                        String message = ResourceHelper.getString(StringResources.take_photo_to_continue);
                        int imagePlaceholder = DrawableIds.image_placeholder;
                        // The dialog gets the take-photo message, an OK button whose action resets
                        // the dialog state, and the placeholder image.
                        BaseViewModel.showDialog$default(viewModel, message, null, true, ResourceHelper.getString(StringResources.strOk), new DismissDialogAction(viewModel), null, null, null, imagePlaceholder, 226, null);
                        viewModel.getDialogState().setValue(Boolean.valueOf(true));
                    }
                } else {
                    QuizCameraFragment.this.getViewModel().showNoInternetDialog();
                }
            }
        });
        // Needed so that onOptionsItemSelected receives toolbar item clicks for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only one item id is handled; any other id returns false so other handlers can take it,
        // and the handled id navigates up.
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        NavHostFragment.findNavController(this).navigateUp();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The controller exists only after showPreview, so before the permissions are granted
        // pausing does nothing.
        CameraController cameraController = this.ccv2WithPreview;
        if (cameraController != null) {
            cameraController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same null check as onPause applies: resuming does nothing until showPreview has
        // created the controller.
        CameraController cameraController = this.ccv2WithPreview;
        if (cameraController != null) {
            cameraController.resume();
        }
    }

    public final void showPreview() {
        QuizPreviewBinding binding = getBinding();
        // Builds a new controller on each call and wires the saved-photo callback. Both callers
        // run it only after the camera and storage permissions are confirmed as granted.
        this.ccv2WithPreview = new CameraController((AppCompatActivity) getActivity(), binding.surfaceView, new CaptureCallback(binding, this));
        binding.closeButton.setOnClickListener(new DiscardPreviewListener(binding, this));
        binding.captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The field is read at click time, so the capture uses whichever controller is
                // current.
                CameraController cameraController = QuizCameraFragment.this.ccv2WithPreview;
                if (cameraController != null && cameraController != null) {
                    cameraController.takePicture();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        QuizConstants.getLimit();
        // The camera and storage permission requests share request code 100
        if (i == 100) {
            // The result array can be empty when a request is interrupted; each request here names
            // one permission, so only the first entry is read.
            boolean z = !(iArr.length == 0);
            String str2 = "</b>";
            String str3 = "<b>";
            // Example: the camera is granted in this callback, storage is then requested under the
            // same code, and this method runs again. Once storage is granted, the check below
            // passes and the preview starts. A denial of either permission falls into the else
            // branch, which looks only at the camera's rationale state.
            if (z && iArr[0] == 0) {
                FragmentActivity requireActivity = requireActivity();
                if (ContextCompat.checkSelfPermission(requireActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    Logger.instance.info("permission camera WRITE_EXTERNAL_STORAGE ");
                    showPreview();
                    return;
                }
                Logger.instance.info("permission camera else WRITE_EXTERNAL_STORAGE");
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                FragmentActivity requireActivity2 = requireActivity();
                // The explanation dialog appears only when Android would show no rationale for the
                // camera; when a rationale is due, nothing is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity2, "android.permission.CAMERA")) {
                    Logger.instance.info("permission camera else rational permisison");
                    StringBuilder sb = new StringBuilder();
                    sb.append(str3);
                    sb.append(ResourceHelper.getString(StringResources.app_name));
                    sb.append(str2);
                    String string = ResourceHelper.getString(StringResources.camera_permission_message);
                    Object[] objArr = new Object[1];
                    objArr[0] = sb.toString();
                    // The app name, wrapped in bold tags, is the single format argument of the
                    // camera permission message.
                    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
                    QuizViewModel viewModel = getViewModel();
                    int i2 = DrawableIds.ic_camera;
                    // OK runs PermissionSettingsAction with the formatted message, and Cancel runs
                    // ResetAction; the camera icon goes with the dialog.
                    BaseViewModel.showDialog$default(viewModel, format, null, false, ResourceHelper.getString(StringResources.strOk), new PermissionSettingsAction(viewModel, this, format), ResourceHelper.getString(StringResources.strCancel), new ResetAction(viewModel), null, i2, 130, null);
                    // The dialog state is set to true only after the dialog is configured.
                    viewModel.getDialogState().setValue(Boolean.valueOf(true));
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle); // the base wires the screen (initiate) here
        // Runtime permission checks apply from API 23; on older versions this method does nothing
        // beyond the base call.
        if (Build.VERSION.SDK_INT >= 23) {
            FragmentActivity requireActivity = requireActivity();
            // The camera permission is asked for first. Storage is requested only once the camera
            // is granted, either here or in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(requireActivity, Manifest.permission.CAMERA) == 0) {
                FragmentActivity requireActivity2 = requireActivity();
                if (ContextCompat.checkSelfPermission(requireActivity2, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                    showPreview();
                } else {
                    String[] strArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    QuizConstants.getLimit();
                    requestPermissions(strArr, 100);
                }
            } else {
                String[] strArr2 = {"android.permission.CAMERA"};
                QuizConstants.getLimit();
                requestPermissions(strArr2, 100);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        // The cache may never have been created, in which case there is nothing to clear.
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
