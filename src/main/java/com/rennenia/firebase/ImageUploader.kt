/*
 * Uploads an image and emits one string result, either from the StorageApi support upload or from
 * a Firebase Storage upload whose download URL is read back. Subscribing stores the observable's
 * emitter in a field, and handleUploadImage then picks the path and runs it. Firebase tasks report
 * to this object's own listener callbacks, and those callbacks write to the stored emitter. The
 * chosen action is also kept in pendingAction, so onFailure can replay it after re-authentication
 * on a 403. Both fields are per instance, so each new subscription replaces the emitter and action
 * of the previous one.
 */
package com.rennenia.firebase

import android.annotation.SuppressLint
import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.valvavan.network.api.storage.StorageApi
import com.rennenia.firebase.controllers.RealtimeController
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import unnamed.AppPreferences
import unnamed.Logger
import unnamed.PerfRepository
import unnamed.CacheEntry
import java.io.File

class ImageUploader(
    private val realtimeController: RealtimeController,
    private val prefsManager: AppPreferences,
    private val storageApi: StorageApi,
    private val provideCountryDataManager: PerfRepository,
) : OnFailureListener,
    OnSuccessListener<UploadTask.TaskSnapshot>,
    OnProgressListener<UploadTask.TaskSnapshot> {

    // Last upload action, re-run after a successful re-authentication
    private var pendingAction: (() -> Unit)? = null
    /**
     * Set on every subscribe and read by all callbacks through safe calls, so a result that
     * arrives while it is null is dropped.
     */
    private var emitter: ObservableEmitter<String>? = null

    // Algo salio mal al subir el archivo a firebase
    private val errorMessage: String = "There was an error uploading the file to firebase: metadata.getReference() returned null"

    /**
     * True only for a non-null file while the realtime chat flag reads false.
     */
    private fun shouldUseSupportUpload(file: File?): Boolean =
        file != null && !isRealTimeChatActive()

    fun uploadImage(
        uriFile: Uri?,
        storageReference: StorageReference?,
        path: String?,
        metadata: StorageMetadata?,
        file: File?
    ): Observable<String> {
        // The upload starts when the caller subscribes, once the emitter its answer goes to is set (started before,
        // an answer from a background thread could come while the emitter was still unset, and be lost).
        return Observable.create<String> {
            emitter = it
            handleUploadImage(uriFile, storageReference, path, metadata, file)
        }
    }

    private fun handleUploadImage(
        uriFile: Uri?,
        storageReference: StorageReference?,
        path: String?,
        metadata: StorageMetadata?,
        file: File?
    ) {
        // The support path wins whenever a file is given and either the chat flag is off or
        // isEnabled is true. For example, with a file, the chat flag on and isEnabled false, this
        // falls through to the Firebase path, which still needs all four other arguments.
        if (file != null && (shouldUseSupportUpload(file) || provideCountryDataManager.isEnabled)) {
            runPendingAction {
                uploadImageToSupport(file!!)
            }
            return
        }
        // Any one of the four being null sends errorMessage to the subscriber instead of
        // uploading.
        if (areUploadArgsValid(uriFile, storageReference, path, metadata)) {
            runPendingAction {
                startUpload(uriFile!!, storageReference!!, path!!, metadata!!)
            }
            return
        }
        // no hay argumentos validos para subir el archivo a firebase
        emitter?.onError(Exception(errorMessage))
    }

    /**
     * The action is stored before it runs, so a failure raised while it runs can already find it
     * for replay.
     */
    private fun runPendingAction(action: (() -> Unit)?) {
        pendingAction = action
        action?.invoke()
    }

    /**
     * Reads the chat_real_time_active entry through prefsManager.
     */
    private fun isRealTimeChatActive(): Boolean {
        return prefsManager.getBoolean(CacheEntry("chat_real_time_active", false))
    }

    private fun areUploadArgsValid(
        uriFile: Uri?,
        storageReference: StorageReference?,
        path: String?,
        metadata: StorageMetadata?
    ): Boolean {
        return uriFile != null &&
                storageReference != null &&
                path != null &&
                metadata != null
    }

    /*region OnFailureListener*/

    override fun onFailure(exception: Exception) {
        // On 403 from httpResultCode, re-authenticate and replay pendingAction; if auth fails, the original
        // exception is reported.
        if ((exception as StorageException).httpResultCode == 403) {
            // On success the replay calls startUpload again, which registers this listener on a
            // new task, so another 403 starts another authentication round.
            realtimeController.authenticate(
                {
                    pendingAction?.invoke()
                },
                {
                    reportUploadFailure(exception)
                })
            return
        }
        reportUploadFailure(exception)
    }

    private fun reportUploadFailure(exception: Exception) {
        // This check is also false when emitter is null, so nothing is logged or reported then,
        // nor after the subscriber has disposed.
        if (emitter?.isDisposed == false) {
            Logger.error(ImageUploader::class.java.name, "Photo upload failed")
            emitter?.onError(exception)
        }
    }

    /*endregion*/

    /*region OnSuccessListener*/

    override fun onSuccess(taskSnapshot: UploadTask.TaskSnapshot?) {
        if (emitter?.isDisposed == false) {
            Logger.info(ImageUploader::class.java.name, "Photo upload onSuccess")
            // The chain is metadata, then reference, then a downloadUrl task whose URL is emitted
            // before completing. If any link is null, the run block below reports which stage was
            // missing.
            taskSnapshot?.metadata?.reference?.downloadUrl?.addOnSuccessListener { uri ->
                emitter?.onNext(uri.toString())
                emitter?.onComplete()
            }?.addOnFailureListener { e ->
                reportUploadFailure(e)
            } ?: run {
                // Non-null metadata here means the reference or its download URL task was null.
                if (taskSnapshot?.metadata != null) {
                    // Algo salio mal al subir el archivo a firebase
                    emitter?.onError(Exception(errorMessage))
                } else {
                    // algo salio mal al subir el archivo a firebase
                    emitter?.onError(Exception("There was an error uploading the file to firebase: taskSnapshot.getMetadata() returned null"))
                }
            }
        }
    }

    /*endregion*/

    override fun onProgress(upload: UploadTask.TaskSnapshot) {
        // Nothing to do here, implement if needed
    }

    /*region FirebaseController*/

    private fun startUpload(
        uriFile: Uri,
        storageReference: StorageReference,
        path: String,
        metadata: StorageMetadata
    ) {
        val task = storageReference
            .child(path)
            .putFile(uriFile, metadata)
        // Registering this object for all three events sends every task's outcome to whichever
        // emitter is current when it finishes.
        task.addOnFailureListener(this)
        task.addOnSuccessListener(this)
        task.addOnProgressListener(this)
    }

    @SuppressLint("CheckResult")
    private fun uploadImageToSupport(file: File) {
        // The returned Disposable is not kept, so disposing the outer observable does not stop
        // this upload. A failure reaches the subscriber wrapped as the cause of a new Exception.
        storageApi.uploadAttachment(file, Schedulers.io())
            .subscribe({
                emitter?.onNext(it)
                emitter?.onComplete()
            }, {
                emitter?.onError(Exception(it))
            })
    }
}
