/*
 * Drives a Camera2 preview into a TextureView and saves single JPEG stills to files. resume starts
 * a background HandlerThread and opens a camera right away, or through the surface listener once
 * the texture becomes available. openCamera picks the first camera that is not back-facing, and
 * stateCallback stores the opened CameraDevice and starts a repeating preview session. takePicture
 * opens a second session over an ImageReader and the preview surface, writes the JPEG bytes from
 * the reader and hands the file to PictureSavedCallback. pause closes the session, the device and
 * the thread; it dereferences backgroundThread, so each pause needs a resume before it.
 */
package app.quiz.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quaralix.student.quiz.view.AutoFitTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.util.FileUtils;

public class CameraController {

    /**
     * Keyed by Surface rotation constants, with degree values; it is filled once in the static
     * block, before any instance exists.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * cameraDevice, captureSession, backgroundThread and backgroundHandler are set and cleared
     * across resume, pause and the camera callbacks, so each may be null between those calls.
     */
    public AppCompatActivity activity;
    public TextureView textureView;
    public PictureSavedCallback callback;
    /**
     * Set by resume and cleared by pause; the preview's repeating request and the takePicture
     * session, capture and image listener are all given this handler.
     */
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder previewRequestBuilder;
    /**
     * Chosen in openCamera before the device opens; createPreviewSession sizes the texture buffer
     * from it, so it must already be set when onOpened runs.
     */
    public Size previewSize;
    public CameraCaptureSession captureSession;
    /**
     * Installed in the constructor and again by resume; only the availability event does anything,
     * opening the camera once the view has a surface.
     */
    public TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // resume takes this path when the texture was not yet available at the time it ran.
            reopenCamera(CameraController.this);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself when
            // it is destroyed.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Attaching the listener here lets the camera open as soon as the view's surface appears,
     * before resume sets it again.
     */
    public CameraController(AppCompatActivity activity, AutoFitTextureView textureView, PictureSavedCallback callback) {
        this.activity = activity;
        this.textureView = textureView;
        this.textureView.setSurfaceTextureListener(surfaceTextureListener);
        this.callback = callback;
    }

    /**
     * Tears down in dependent order: the session is closed before the device it belongs to, then
     * the background thread is stopped and joined, so no camera callback is still running on it
     * when the handler is cleared.
     */
    public void pause() {
        Log.e("CameraControllerV2", "onPause");
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        // quitSafely lets messages that are already due run before the looper stops; join then
        // waits for the thread to end.
        backgroundThread.quitSafely();
        // If the join is interrupted, the stack trace is printed and both fields keep the stopped
        // thread and its handler.
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh background looper is started on each resume, and the handler exists before
     * openCamera, so the preview's repeating request has a thread to be posted to.
     */
    public void resume() {
        Log.e("CameraControllerV2", "onResume");
        backgroundThread = new HandlerThread("Camera Background");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());

        // isAvailable is true once the view holds a SurfaceTexture; otherwise opening waits for
        // onSurfaceTextureAvailable.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }


    /**
     * Static entry used by the surface listener; it only forwards to the controller's openCamera.
     */
    public static void reopenCamera(CameraController controller) {
        controller.openCamera();
    }

    /**
     * Called from onOpened once cameraDevice is set. It builds a TEMPLATE_PREVIEW request aimed at
     * a Surface over the texture and opens a session with only that surface; once configured, the
     * request repeats on backgroundHandler until the session is closed or replaced.
     */
    public void createPreviewSession() {
        try {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            // The buffer is set to previewSize, a size the camera lists for SurfaceTexture output,
            // rather than the view's own size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface previewSurface = new Surface(surfaceTexture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(previewSurface);
            // With a null handler the session state callback is delivered on the calling thread's
            // looper.
            cameraDevice.createCaptureSession(Collections.singletonList(previewSurface),
                    // Callback to handle session state changes
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                            // Guards against the device having been closed, by pause or an error
                            // callback, between creating the session and its configuration.
                            if (null == cameraDevice) return;
                            // When the session is ready, we start displaying the preview.
                            captureSession = cameraCaptureSession;
                            if (null == cameraDevice) {
                                Log.e("CameraControllerV2", "updatePreview error, return");
                            }
                            // Use automatic control mode for the preview.
                            previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                            try {
                                // The repeating request keeps frames flowing to the texture; no
                                // capture callback is passed, so per-frame results are not
                                // observed.
                                captureSession.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                            // On failure only a short toast is shown; no preview runs and
                            // captureSession keeps its earlier value.
                            Toast.makeText(activity, "Configuration change", Toast.LENGTH_SHORT).show();
                        }
                    }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first camera that is not back-facing is opened, including one whose facing is
     * unreported. Its onOpened sets cameraDevice.
     */
    public final void openCamera() {
        CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        Log.e("CameraControllerV2", "is camera open");
        try {
            // Ids are visited in the order the manager lists them; the loop ends at the first id
            // that passes the facing check, either by opening it or by returning to ask for
            // permission.
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);

                // Back-facing cameras are skipped.
                Integer cameraDirection = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (cameraDirection != null &&
                        cameraDirection == CameraCharacteristics.LENS_FACING_BACK) {
                    continue;
                }

                StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // The first size the map lists for SurfaceTexture output becomes previewSize,
                // whatever the view's dimensions.
                previewSize = map.getOutputSizes(SurfaceTexture.class)[0];

                // Permissions are requested, and the method returns, whenever CAMERA is missing.
                // The result comes back to the activity under request code 200.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // CAMERA and WRITE_EXTERNAL_STORAGE are asked for together, though only CAMERA
                    // is checked; no camera opens on this path, so a later openCamera call, such
                    // as from resume or the surface listener, is what opens it after a grant.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                    return;
                }
                // stateCallback receives the device; the null handler makes its callbacks run on
                // the calling thread's looper.
                cameraManager.openCamera(cameraId, stateCallback, null);
                break;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        Log.e("CameraControllerV2", "openCamera X");
    }

    /**
     * Captures one JPEG. It builds an ImageReader at the camera's first listed JPEG size, opens a
     * session over the reader and the preview surface, and once configured sends a single still
     * request aimed only at the reader. Opening this session makes the camera close the current
     * preview session, and its repeating request ends with it.
     */
    public void takePicture() {
        // Without an opened device there is nothing to capture, so the call only logs.
        if (cameraDevice == null) {
            Log.e("CameraControllerV2", "cameraDevice is null");
            return;
        }
        CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

        try {
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraDevice.getId());

            Size[] photosize = Objects.requireNonNull(cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP))
                    .getOutputSizes(ImageFormat.JPEG);

            // 640 by 480 is used only when the camera lists no JPEG sizes.
            int photoWidth = 640;
            int photoHeight = 480;

            if (photosize != null && photosize.length > 0) {
                photoWidth = photosize[0].getWidth();
                photoHeight = photosize[0].getHeight();
            }

            // maxImages of 1 lets the reader hold one image at a time; the listener closes each
            // image it acquires, which frees that slot.
            ImageReader imageReader = ImageReader.newInstance(photoWidth, photoHeight, ImageFormat.JPEG, 1);
            List<Surface> outputSurface = new ArrayList<>(2);
            outputSurface.add(imageReader.getSurface());
            // The preview surface is part of the new session so it can still feed the texture,
            // though the still request targets only the reader.
            outputSurface.add(new Surface(textureView.getSurfaceTexture()));

            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == -1) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, 0);
            } else {
                // For a front camera with a 270-degree sensor at rotation 0, the sum is (360 times
                // -1) + 270 + 360 = 270.
                int currentOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                // Worked example: rotation 1 gives 360 - 90 = 270, and a back camera with a
                // 90-degree sensor yields (270+90+360)%360 = 0. Adding 360 keeps the result
                // non-negative when the front-facing sign makes the term negative.
                builder.set(CaptureRequest.JPEG_ORIENTATION, ((360 - rotation * 90) * (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT ? -1 : 1) + currentOrientation + 360) % 360);
            }

            // The target path comes from FileUtils.createFile and is fixed before the capture; the
            // listener overwrites whatever that file holds.
            final File file = new File(FileUtils.createFile(""));

            ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader imageReader) {
                    // acquireLatestImage returns the newest image and drops older ones;
                    // try-with-resources closes it afterwards, releasing the reader's single slot.
                    try (Image image = imageReader.acquireLatestImage()) {
                        ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
                        // JPEG output arrives as one plane of compressed bytes, copied into an
                        // array sized by the buffer's capacity.
                        byte[] bytes = new byte[byteBuffer.capacity()];
                        byteBuffer.get(bytes);

                        try (OutputStream output = new FileOutputStream(file)) {
                            output.write(bytes);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Runs on backgroundHandler's thread, not the UI thread, and also after an
                    // IOException, in which case the file may be empty or partly written.
                    callback.onPictureSaved(file);
                }
            };

            // The image listener and the capture callback are both posted to backgroundHandler
            // with no ordering between them. onPictureSaved is called from the image listener
            // once its write has finished.
            imageReader.setOnImageAvailableListener(imageAvailableListener, backgroundHandler);
            final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                }
            };

            cameraDevice.createCaptureSession(outputSurface, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    try {
                        // A single capture, not a repeating request; the capture callback only
                        // calls the default completion handling.
                        cameraCaptureSession.capture(builder.build(), captureCallback, backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {

                }
            }, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * onDisconnected closes the reporting device and clears the field when it holds that device.
     * onError closes the reporting device and nulls the field, so takePicture and onConfigured see
     * no device.
     */
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            Log.e("CameraControllerV2", "onOpened");
            // Storing the device first matters, because createPreviewSession and its onConfigured
            // both read cameraDevice.
            cameraDevice = camera;
            createPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            // This closes the device that disconnected, which may differ from the field.
            cameraDevice.close();
            if (CameraController.this.cameraDevice == cameraDevice) CameraController.this.cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            cameraDevice.close();
            CameraController.this.cameraDevice = null;
        }
    };

    /**
     * Receives the file written by takePicture, on the thread behind backgroundHandler.
     */
    public interface PictureSavedCallback {
        void onPictureSaved(File file);
    }
}
