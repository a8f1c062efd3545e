// Stand-in for Cloud Storage for Firebase (not served): UploadTask. The copy is made when the task is created;
// listeners are called on the main thread with its outcome.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class UploadTask {
    private final TaskSnapshot result;
    private final StorageException error;
    private final Handler main = new Handler(Looper.getMainLooper());

    UploadTask(TaskSnapshot result, StorageException error) {
        this.result = result;
        this.error = error;
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (result != null) main.post(() -> listener.onSuccess(result));
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        if (error != null) main.post(() -> listener.onFailure(error));
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        if (result != null) main.post(() -> listener.onProgress(result));
        return this;
    }

    public static class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }
    }
}
