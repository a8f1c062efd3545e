package unnamed

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.rennenia.firebase.ImageUploader
import io.reactivex.Observable
import java.io.File

/**
 * Uploads the app's photos (bills, products, evidence, support attachments) to a folder of the storage and
 * emits the download URL of the uploaded file.
 */
class BillStorage(private val imageUploader: ImageUploader) {

    fun uploadFile(folder: String, file: File): Observable<String> = upload(folder, file)

    fun attemptToUpload(folder: String, file: File): Observable<String> = upload(folder, file)

    /** The file keeps its name inside the folder. */
    fun upload(folder: String, file: File): Observable<String> =
        imageUploader.uploadImage(
            Uri.fromFile(file),
            FirebaseStorage.getInstance().reference,
            folder.trimEnd('/') + "/" + file.name,
            StorageMetadata.Builder().setContentType("image/jpeg").build(),
            file
        )
}
