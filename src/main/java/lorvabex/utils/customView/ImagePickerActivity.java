/*
 * Lets a screen pick an image: a dialog offers camera or gallery, and the chosen option starts
 * this activity. The activity starts the camera or gallery and hands the resulting Uri back.
 * launch(Activity, PickedCallback) stores its callback in the static pendingCallback before
 * starting, and onActivityResult takes and clears it, so one pick can be pending at a time. The
 * camera route keeps its target Uri in cameraUri across recreation through the saved state.
 */
package lorvabex.utils.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.iw.jksecurities.R;

import java.io.File;

/**
 * Takes a picture with the camera (option 0) or picks one from the gallery (option 1), as the
 * "image_picker_option" extra says, and returns it to the caller as the Uri extra "path".
 * Camera pictures are written to the app's cache, which clearCache empties.
 */
public class ImagePickerActivity extends AppCompatActivity {
    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    /** The request code the screens that pass a callback match in onActivityResult. */
    public static final int PICK_REQUEST_CODE = 100;

    /**
     * Static, so it outlives the caller's call and reaches this activity's result; a second start
     * before a result replaces the first callback.
     */
    private static PickedCallback pendingCallback;
    private Uri cameraUri;

    /** What the screen does for each choice of the options dialog. */
    public interface OptionListener {
        void pickFromCamera();

        void pickFromGallery();
    }

    /** Receives the picked image. */
    public interface PickedCallback {
        void onPicked(Uri uri);
    }

    /** Asks the user to take a picture or choose one from the gallery. */
    public static void showImagePickerOptions(Context context, OptionListener listener) {
        // Item 0 is the camera and every other item the gallery, so the order of the two labels
        // decides which action runs.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.lbl_set_image))
                .setItems(new String[] {context.getString(R.string.lbl_take_camera_picture),
                        context.getString(R.string.lbl_choose_from_gallery)}, (dialog, which) -> {
                    if (which == 0) {
                        listener.pickFromCamera();
                    } else {
                        listener.pickFromGallery();
                    }
                })
                .show();
    }

    /**
     * This method, open and launch(Context, OptionListener) show the same dialog as
     * showImagePickerOptions.
     */
    public static void showPickerOptions(Context context, OptionListener listener) {
        showImagePickerOptions(context, listener);
    }

    public static void open(Context context, OptionListener listener) {
        showImagePickerOptions(context, listener);
    }

    public static void launch(Context context, OptionListener listener) {
        showImagePickerOptions(context, listener);
    }

    /** Shows the options and starts the picker for PICK_REQUEST_CODE; callback gets the image too. */
    public static void launch(Activity activity, PickedCallback callback) {
        // Overloads are chosen by the second argument: a PickedCallback lands here and starts this
        // activity, while an OptionListener only shows the dialog.
        showImagePickerOptions(activity, new OptionListener() {
            @Override
            public void pickFromCamera() {
                start(activity, REQUEST_IMAGE_CAPTURE, callback);
            }

            @Override
            public void pickFromGallery() {
                start(activity, REQUEST_GALLERY_IMAGE, callback);
            }
        });
    }

    private static void start(Activity activity, int option, PickedCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(INTENT_IMAGE_PICKER_OPTION, option);
        activity.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    /** Deletes the camera pictures of earlier picks. */
    public static void clearCache(Context context) {
        // Only files directly inside cache/camera are deleted; when the folder does not exist,
        // listFiles gives null and nothing is deleted.
        File[] files = new File(context.getCacheDir(), "camera").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Same as clearCache, as is initialize below.
     */
    public static void prepare(Context context) {
        clearCache(context);
    }

    public static void initialize(Context context) {
        clearCache(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation only the Uri is restored: the picker started earlier is still open, and
        // starting another would open a second one.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            return;
        }
        // A missing extra reads as -1, so anything but option 0 opens the gallery.
        if (getIntent().getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1) == REQUEST_IMAGE_CAPTURE) {
            File dir = new File(getCacheDir(), "camera");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            // FileProvider needs a provider declared with this authority whose paths cover the
            // cache's camera folder, or getUriForFile fails.
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // The write grant lets the camera app store the picture at cameraUri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_IMAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera, the Uri is the file created in onCreate, since the picture is written
        // there; the gallery's Uri comes in data.
        Uri uri = requestCode == REQUEST_IMAGE_CAPTURE ? cameraUri : data == null ? null : data.getData();
        // Cancelling, or getting no Uri, drops the callback without calling it and returns
        // RESULT_CANCELED.
        if (resultCode != RESULT_OK || uri == null) {
            pendingCallback = null;
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Clearing before the call lets the callback start a new pick without having its own
        // callback wiped.
        PickedCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onPicked(uri);
        }
        setResult(RESULT_OK, new Intent().putExtra("path", uri));
        finish();
    }
}
