package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.valvavan.base.models.StartActionModel

/**
 * Launcher for image picker (gallery and camera) actions.
 * Encapsulates creation of intents for picking an image from the gallery
 * or capturing a photo from the camera.
 */
object ImagePickerLauncher {

    /**
     * Creates an action model to launch the gallery to pick an image.
     * @param requestCode The request code to identify the result.
     * @return A [StartActionModel] with the intent to pick an image from the gallery.
     */
    fun createPickImageAction(requestCode: Int): StartActionModel {
        return StartActionModel(
            action = Intent.ACTION_PICK,
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            code = requestCode
        )
    }

    /**
     * Starts the camera from an activity to capture a photo.
     * The photo is written to the URI provided by [MediaFileHelper].
     * @param activity The activity from which to start the camera.
     * @param requestCode The request code to identify the result.
     */
    fun startCameraForActivity(activity: Activity, requestCode: Int) {
        val intent = createCameraIntent(activity)
        // Starts the camera only when some app resolves the intent; otherwise
        // startActivityForResult would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Starts the camera from a fragment to capture a photo.
     * The photo is written to the URI provided by [MediaFileHelper].
     * @param fragment The fragment from which to start the camera.
     * @param requestCode The request code to identify the result.
     */
    fun startCameraForFragment(fragment: Fragment, requestCode: Int) {
        // Returns without doing anything when the fragment has no context.
        val context = fragment.context ?: return

        val intent = createCameraIntent(context)
        if (intent.resolveActivity(context.packageManager) != null) {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private fun createCameraIntent(context: Context): Intent {
        // A new temp URI is created on every call, including when the camera is never started.
        val photoUri = MediaFileHelper.createTempImageUri(context)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // Putting the URI in clipData makes the grant flags below apply to it; EXTRA_OUTPUT
            // alone is not covered by those flags.
            clipData = ClipData.newRawUri(null, photoUri)

            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

            // Read and write grants let the camera app write the photo to the URI.
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }
}
