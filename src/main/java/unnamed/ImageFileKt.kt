package unnamed

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File

/**
 * Shows the picture saved in file; it is decoded anew on every call, so a file taken again at the same path shows
 * its new picture.
 */
fun ImageView.setImageFile(file: File) {
    setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
}
