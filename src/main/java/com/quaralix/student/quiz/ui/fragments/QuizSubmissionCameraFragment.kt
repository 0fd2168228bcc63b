/*
 * Runs the quiz submission photo step: it shows a live camera preview, lets the student capture or
 * retake a photo, uploads it and enqueues a background work request that marks attendance. Camera
 * permission is requested first and storage permission second, and the preview starts only once
 * both are granted. capturedFile, onSubmitClick and isSubmitted carry the state between the button
 * handlers and lifecycle callbacks. Back and toolbar-home presses are consumed and answered with a
 * dialog. Leaving the screen without pressing submit makes onStop submit on its own, and the next
 * onResume then returns to the quiz list.
 */
package com.quaralix.student.quiz.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.util.Util
import app.ui.dialog.BaseFragment
import com.quaralix.structure.util.ErrorObserver as AlertDialog
import app.util.KeyboardUtil
import app.util.Logger
import app.util.ProgressLoader
import app.util.ResourceHelper
import com.quaralix.student.quiz.R
import app.quiz.binding.CameraPreviewBinding as FragmentQuizSubmissionCameraBinding
import com.quaralix.student.quiz.services.MarkAttendanceWorker
import app.quiz.util.FileLogger as AppLog
import app.quiz.util.QuizConstants
import app.quiz.observers2.OpenSettingsAction
import app.quiz.observers2.ResetFlagAction
import app.quiz.camera.CameraController as CameraControllerV2
import quiz.viewmodel.QuizViewModel
import com.app.res.config.core.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.AppUtils
import java.io.File

class QuizSubmissionCameraFragment : BaseFragment<FragmentQuizSubmissionCameraBinding, QuizViewModel>() {
    /**
     * Set to true only when submit is pressed with a photo present, so that onStop does not start
     * a second submission.
     */
    private var onSubmitClick = false
    /**
     * Set by the camera callback and cleared by retake. The submit button refuses to proceed while
     * this is null, but the onStop path submits anyway and then sends an empty photo name.
     */
    private var capturedFile: File? = null
    /**
     * Forwarded to the worker under the key remaining_time.
     */
    private var remainingTime: String? = "00:00:00"
    private var attendanceId: Int = 0
    /**
     * Set to true only by the automatic submission in onStop. Once it is true, onPause leaves the
     * camera alone, onResume navigates to the quiz list and the success dialog is suppressed.
     */
    private var isSubmitted: Boolean = false

    val TAG: String = "QuizSubmissionCameraFragment"

    /**
     * Stays null until showPreview runs after both permissions are granted, so the safe calls in
     * pause, resume, retake and capture do nothing before that.
     */
    private var ccv2WithPreview: CameraControllerV2? = null

    override fun initiate() {
        val binding: FragmentQuizSubmissionCameraBinding = layoutBinding
        binding.lifecycleOwner = this
        // Both helpers are constructed with the context and view model, and neither instance is
        // kept in a field.
        AlertDialog(requireContext(), vM)
        ProgressLoader(requireContext(), vM)
        binding.btnSubmit.setOnClickListener {
            if (capturedFile != null) {
                onSubmitClick = true
                submitAnswers()
            } else {
                vM.showAlertDialog(
                    msg = ResourceHelper.getString(R.string.take_photo_to_continue),
                    isNegativeButtonVisible = true,
                    positiveButtonLabel = ResourceHelper.getString(R.string.strOk),
                    positiveButtonAction = { vM.isAlertDialogShown.value = false },
                    drawableRes = R.drawable.ic_user_gray
                )
                // The dialog's OK action sets this flag back to false, so the flag tracks whether
                // a dialog is open.
                vM.isAlertDialogShown.value = true
            }
        }
        binding.root.apply {
            // The root must be focusable in touch mode and hold focus, otherwise its key listener
            // never receives the back key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    vM.showAlertDialog(
                        msg = ResourceHelper.getString(R.string.take_photo_to_submit),
                        isNegativeButtonVisible = true,
                        positiveButtonLabel = ResourceHelper.getString(R.string.strOk),
                        positiveButtonAction = { vM.isAlertDialogShown.value = false },
                        drawableRes = R.drawable.ic_photo_camera
                    )
                    vM.isAlertDialogShown.value = true
                    return@setOnKeyListener true
                }
                false
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Storage is checked only after camera access is granted. Each request asks
                    // for a single permission, and onRequestPermissionsResult chains the second
                    // request.
                    if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        //permission is granted, open the camera
                        showPreview()
                    } else {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            QuizConstants.PERMISSION_REQ_ID
                        )
                    }
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        QuizConstants.PERMISSION_REQ_ID
                    )
                }
            }

            vM.apply {
                // With no arguments the values keep their defaults, for example test_id falls back
                // to 0.
                arguments?.let {
                    testId = it.getInt("test_id", 0)
                    remainingTime = it.getString("remaining_time")
                    attendanceId = it.getInt("attendance_id")
                }
            }
            // Enables the toolbar so that home presses reach onOptionsItemSelected.
            setHasOptionsMenu(true)
        }
    }

    /**
     * Shows the submission loader, builds the upload name from the captured file and starts the
     * upload. The finally block enqueues the attendance worker even when there is no photo or the
     * upload code throws.
     */
    fun submitAnswers() {
        var photoName = ""
        try {
            vM.apply {
                loaderMessageLiveData.value = ResourceHelper.getString(R.string.submission_loader_message)
                isLoaderShowingLiveData.value = true

                capturedFile?.let { file ->
                    var destinationPath: String
                    val photoUrl = file.canonicalPath
                    destinationPath = try {
                        if (photoUrl.isNotEmpty()) {
                            // Keeps the text after the last slash, so "/storage/x/IMG_1.jpg" gives
                            // "IMG_1.jpg". With no slash, lastIndexOf returns -1 and substring(0)
                            // keeps the whole path.
                            photoUrl.substring(startIndex = photoUrl.lastIndexOf("/") + 1)
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.instance.error(e.message, e)
                        ""
                    }
                    // The name is KeyboardUtil.monthFormat, a slash and the file name. The prefix
                    // is added even when destinationPath is empty, and that name is still stored
                    // and sent to the worker.
                    photoName = "${KeyboardUtil.monthFormat}/$destinationPath"
                    uploadFileName = photoName
                    if (destinationPath.isNotEmpty()) {
                        // The extension is taken from the last dot, for example ".jpg". A name
                        // without a dot makes substring(-1) throw, which the outer catch absorbs.
                        // Size is integer kilobytes divided by 1024 as a float, so 2,621,440 bytes
                        // gives 2560 KB and then 2.5.
                        AppConfig.getInstance(mContext).uploadFile(
                            attendanceId, photoName,
                            photoName.substring(photoName.lastIndexOf(".")), photoUrl,
                            "QuizSubmissionCameraFragment.kt", photoUrl.let {
                                // size in MB, 0 when the file cannot be read
                                try {
                                    (File(it).length() / 1024).toFloat() / 1024
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Logger.instance.error(e.message, e)
                                    0.0F
                                }
                            }.toString(), "Quiz", userId.toString(), instituteId.toString(), userName,
                            ResourceHelper.getString(R.string.uploading_files), "logoutPhoto", ""
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.instance.error(e.message, e)
        } finally {
            // photoName is still "" here if capturedFile was null or the exception came before its
            // assignment, and that empty value is what the worker receives.
            markAttendanceWorker(photoName)
        }
    }

    /**
     * The toolbar home button gets the same blocking dialog as the back key, and returning true
     * consumes it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            vM.showAlertDialog(
                msg = ResourceHelper.getString(R.string.take_photo_to_submit),
                isNegativeButtonVisible = true,
                positiveButtonLabel = ResourceHelper.getString(R.string.strOk),
                positiveButtonAction = { vM.isAlertDialogShown.value = false },
                drawableRes = R.drawable.ic_photo_camera
            )
            vM.isAlertDialogShown.value = true
            return true
        }
        return false
    }

    /**
     * Packs the test id, attendance id, remaining time and photo name into the work input. A
     * CONNECTED network constraint makes WorkManager hold the job until a network is available.
     * Three seconds later the loader is hidden and the success dialog is shown unless isSubmitted
     * is set.
     */
    fun markAttendanceWorker(uploadFilename: String) {
        vM.apply {
            // This scope is not tied to the fragment lifecycle, so the enqueue and the delayed UI
            // update still run after the fragment stops.
            CoroutineScope(Dispatchers.IO).launch {
                val inputData = Data.Builder()
                inputData.putInt("test_id", testId)
                inputData.putInt("attendance_id", attendanceId)
                inputData.putString("remaining_time", remainingTime)
                inputData.putString("user_photo", uploadFilename)
                val markAttendanceWorkRequest =
                    OneTimeWorkRequest.Builder(MarkAttendanceWorker::class.java)
                        .setInputData(inputData.build())
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .build()
                WorkManager.getInstance(mContext).enqueue(markAttendanceWorkRequest)
                AppLog.log(TAG, " markAttendanceWorker Initiated")
                // The wait is fixed and does not observe the work request, so the loader closes
                // after 3000 ms whether the worker has run or not.
                delay(3000)
                // LiveData values are set with setValue, which must happen on the main thread, so
                // the update is posted there from the IO dispatcher.
                Util.postOnUiThread {
                    loaderMessageLiveData.value = ResourceHelper.getString(R.string.str_loading)
                    isLoaderShowingLiveData.value = false
                    if (!isSubmitted) {
                        val quizListFragment = R.id.quizListFragment
                        // OK navigates to quizListFragment with popUpTo inclusive on that same
                        // destination. This removes the existing list entry and everything above
                        // it, including this screen, before adding a fresh one.
                        showAlertDialog(
                            msg = "Quiz submitted successfully.",
                            isNegativeButtonVisible = true,
                            positiveButtonLabel = ResourceHelper.getString(R.string.strOk),
                            positiveButtonAction = {
                                Navigation.findNavController(layoutBinding.root)
                                    .navigate(
                                        R.id.quizListFragment,
                                        null,
                                        NavOptions.Builder()
                                            .setPopUpTo(quizListFragment, true)
                                            .build()
                                    )
                                vM.isAlertDialogShown.value = false
                            },
                            drawableRes = R.drawable.ic_no_workload
                        )
                        vM.isAlertDialogShown.value = true
                    }
                }
            }
        }
    }

    override val viewModelClass: Class<QuizViewModel>
        get() = QuizViewModel::class.java

    override fun layoutId(): Int {
        return R.layout.fragment_quiz_submission_camera
    }

    /**
     * After an automatic submission the camera is no longer paused. The first onPause still pauses
     * it, because onStop sets the flag later.
     */
    override fun onPause() {
        super.onPause()
        if (!isSubmitted) {
            ccv2WithPreview?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back after the onStop submission skips the camera and goes straight to the quiz
        // list, using the same pop-up-to-inclusive navigation as the success dialog.
        if (isSubmitted) {
            val quizListFragment = R.id.quizListFragment
            Navigation.findNavController(
                layoutBinding.root
            ).navigate(
                R.id.quizListFragment,
                null,
                NavOptions.Builder().setPopUpTo(quizListFragment, true)
                    .build()
            )
        } else {
            ccv2WithPreview?.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen without pressing submit, for example by opening another app, submits
        // once automatically. The flag is set before the call so that later stops do not repeat
        // it.
        if(!onSubmitClick && !isSubmitted) {
            isSubmitted = true
            submitAnswers()
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both the camera and storage requests use this code, so grantResults[0] refers to
        // whichever single permission was asked last.
        if (requestCode == QuizConstants.PERMISSION_REQ_ID) { // if request is cancelled, result arrays are empty
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Logger.instance.info("permission camera WRITE_EXTERNAL_STORAGE ")
                    showPreview()
                } else {
                    Logger.instance.info("permission camera else WRITE_EXTERNAL_STORAGE")
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), QuizConstants.PERMISSION_REQ_ID
                    )
                }
            } else {
                // The rationale check always asks about CAMERA, even when the denied request was
                // for storage. A false result right after a denial is the case where Android will
                // not show the system prompt again, so the dialog offers the settings route
                // instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.CAMERA
                    )
                ) {
                    Logger.instance.info("permission camera else rational permisison")
                    // The app name is wrapped in bold tags and inserted into the message resource
                    // by String.format.
                    val app_name =
                        "<b>" + ResourceHelper.getString(R.string.app_name) + "</b>"
                    val rational_msg = ResourceHelper.getString(R.string.camera_permission_message)
                    val message = String.format(rational_msg, app_name)
                    vM.showAlertDialog(
                        msg = message,
                        isNegativeButtonVisible = false,
                        positiveButtonLabel = ResourceHelper.getString(R.string.strOk),
                        positiveButtonAction = { OpenSettingsAction(vM, this, message).invoke() },
                        negativeButtonLabel = ResourceHelper.getString(R.string.strCancel),
                        negativeButtonAction = { ResetFlagAction(vM).invoke() },
                        drawableRes = R.drawable.ic_camera
                    )
                    vM.isAlertDialogShown.value = true
                }
            }
        }
    }

    /**
     * Builds the camera controller on the texture view and wires capture and retake. It runs only
     * after both permissions are granted, either from initiate or from the permission result.
     */
    private fun showPreview() {
        layoutBinding.apply {
            ccv2WithPreview = CameraControllerV2(
                requireActivity() as AppCompatActivity,
                textureView
            ) { result ->
                if (result != null) {
                    capturedFile = result
                    // The image load is delayed by 300 ms and posted to the UI thread. If the
                    // image loader throws, the file is decoded directly with BitmapFactory, and
                    // the finally block shows the preview group either way.
                    Handler().postDelayed({
                        Util.postOnUiThread {
                            try {
                                Logger.instance.info("runOnUiThread Try")
                                AppUtils.imageLoader(requireContext())
                                    .load(result)
                                    .into(ivPreview)
                            } catch (e: Exception) {
                                Logger.instance.info("runOnUiThread Exception")
                                e.printStackTrace()
                                Logger.instance.error(e.message, e)
                                if (result.exists()) {
                                    val myBitmap =
                                        BitmapFactory.decodeFile(result.absolutePath)
                                    ivPreview.setImageBitmap(myBitmap)
                                }
                            } finally {
                                grpPreview.visibility = View.VISIBLE
                            }
                        }
                    }, 300)
                }
            }

            btnRetake.setOnClickListener {
                try {
                    // Retake deletes the file, hides the preview and clears capturedFile, so
                    // submit again asks for a photo. It then restarts the preview session, and any
                    // failure is only logged.
                    capturedFile?.canonicalFile?.delete()
                    grpPreview.visibility = View.GONE
                    capturedFile = null
                    ccv2WithPreview?.createPreviewSession()
                } catch (e: Exception) {
                    Logger.instance.error(e.message, e)
                }
            }
            // takePicture delivers its file through the callback given to the controller above.
            btnCapture.setOnClickListener { ccv2WithPreview?.takePicture() }
        }
    }
}

// The camera binding's views under the names this screen uses.
val FragmentQuizSubmissionCameraBinding.btnSubmit get() = submitButton
val FragmentQuizSubmissionCameraBinding.ivPreview get() = previewImage
val FragmentQuizSubmissionCameraBinding.grpPreview get() = previewGroup
val FragmentQuizSubmissionCameraBinding.btnRetake get() = closeImage
val FragmentQuizSubmissionCameraBinding.btnCapture get() = captureImage
