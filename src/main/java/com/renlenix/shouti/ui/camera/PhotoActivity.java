/*
 * Camera screen that previews the back camera, saves a shot to a timestamped JPEG and sends it, or
 * an album pick, through the image cropper. The crop result arrives in onActivityResult, which
 * opens a result screen chosen by the req_type extra, passes the cropped image URI as uri_path,
 * then closes. startCamera must have run for the shutter to work, because takePhoto does nothing
 * while imageCapture is null.
 */
package com.renlenix.shouti.ui.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.canhub.cropper.CropImage;
import com.google.common.util.concurrent.ListenableFuture;
import com.renlenix.common.ToastUtil;
import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivityTakePhotoBinding;
import com.renlenix.shouti.ui.home.shouti.ShoutiResultActivity;
import com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultActivity;
import com.renlenix.shouti.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public class PhotoActivity extends AppCompatActivity {

    private ActivityTakePhotoBinding binding;
    private ImageCapture imageCapture;
    /**
     * Values for the req_type extra; a missing extra defaults to TYPE_SHOUTI.
     */
    public static final int TYPE_SHOUTI = 1;
    public static final int TYPE_ZHUOYE = 2;

    private int reqType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reqType = getIntent().getIntExtra("req_type", TYPE_SHOUTI);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_photo);

        // Camera setup is posted to the preview view so it runs after the view is attached and its
        // display can be read for rotation.
        binding.previewView.post(this::startCamera);

        binding.takePhoto.setOnClickListener(v -> {
            String photoSaveDir = Utils.getPhotoSaveDir();
            File outDir = new File(photoSaveDir);
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            // File names have one-second resolution (IMG_yyyyMMdd_HHmmss.jpg), so two shots taken
            // within the same second get the same path.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String photoName = "IMG_" + format.format(new Date()) + ".jpg";

            takePhoto(outDir.getAbsolutePath() + File.separator + photoName);
        });
        binding.btnCancel.setOnClickListener(v -> {
            finish();
        });
        binding.btnAlbem.setOnClickListener(v -> {
            // The album path launches the cropper without a source image. Its result comes back
            // under the same request code as a crop after capture, so both paths end in
            // onActivityResult.
            CropImage.activity().start(PhotoActivity.this);
        });
    }

    private void startCamera() {
        int rotation;
        // getDisplay returns null before the view is attached to a window, so rotation falls back
        // to 0.
        if (binding.previewView.getDisplay() == null) {
            rotation = 0;
        } else {
            rotation = binding.previewView.getDisplay().getRotation();
        }
        ListenableFuture<ProcessCameraProvider> providerListenableFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread once the provider is ready. unbindAll clears
        // earlier bindings so a rerun doesn't bind the use cases twice, and then preview and
        // imageCapture are bound to this activity's lifecycle.
        providerListenableFuture.addListener(() -> {
                    try {
                        ProcessCameraProvider provider = providerListenableFuture.get();
                        Preview preview = new Preview.Builder()
                                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                                .setTargetRotation(rotation)
                                .build();
                        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                        CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
                        provider.unbindAll();
                        provider.bindToLifecycle(this, selector, preview, imageCapture);
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                },
                ContextCompat.getMainExecutor(this)
        );
        // imageCapture is built after the listener is registered. The main executor posts the
        // listener rather than running it inline, so the listener reads the value assigned here.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .build();
    }

    // 拍照
    private void takePhoto(String path) {
        // Returns silently if the shutter is pressed before startCamera has created imageCapture.
        if (imageCapture == null) {
            return;
        }
        File photoFile = new File(path);
        ImageCapture.OutputFileOptions outputOptions =
                new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // On success the saved file is opened in the cropper, whose result is
                        // handled in onActivityResult.
                        CropImage.activity(Uri.fromFile(photoFile)).start(PhotoActivity.this);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exc) {
                        // A failure only logs and shows a toast; the screen stays open for another
                        // try.
                        Log.e("wld_____", "Photo capture failed: " + exc.getMessage(), exc);
                        ToastUtil.showToast("拍照出现错误");
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A successful crop opens the screen matching reqType with the cropped URI and then
            // finishes this activity; any other reqType just finishes. A cancelled crop matches
            // neither branch, so the camera stays open.
            if (resultCode == RESULT_OK) {
                if (reqType == TYPE_SHOUTI) {
                    Uri uri = result.getUriContent();
                    Intent shoutiResIntent = new Intent(this, ShoutiResultActivity.class);
                    shoutiResIntent.putExtra("uri_path", uri.toString());
                    startActivity(shoutiResIntent);
                } else if (reqType == TYPE_ZHUOYE) {
                    Uri uri = result.getUriContent();
                    Intent zhouWenIntent = new Intent(this, ZhouWenResultActivity.class);
                    zhouWenIntent.putExtra("uri_path", uri.toString());
                    startActivity(zhouWenIntent);
                }
                finish();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                ToastUtil.showToast("图片剪裁出现错误");
            }
        }
    }
}
