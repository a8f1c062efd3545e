// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served by any registry):
// StorageReference. A bucket is a folder in the app's cache directory; putFile copies the file there and the
// download URL is that copy's file URI.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/");
        return new StorageReference(joined.startsWith("/") ? joined.substring(1) : joined);
    }

    /**
     * The metadata argument is ignored here, and the copy is finished before this returns, whereas
     * Firebase uploads in the background and stores the given content type.
     */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        File target = file(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new java.io.FileNotFoundException(uri.toString());
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (Exception e) {
            return new UploadTask(null, new StorageException("Upload failed: " + e.getMessage(), 404, e));
        }
        return new UploadTask(new UploadTask.TaskSnapshot(new StorageMetadata(this)), null);
    }

    public Task<Uri> getDownloadUrl() {
        File stored = file(FirebaseApp.getInstance().getApplicationContext());
        if (!stored.exists()) {
            return Tasks.forException(new StorageException("Object does not exist at location.", 404, null));
        }
        return Tasks.forResult(Uri.fromFile(stored));
    }

    private File file(Context context) {
        File file = new File(new File(context.getCacheDir(), "firebase-storage"), path);
        file.getParentFile().mkdirs();
        return file;
    }

    @Override
    public String toString() {
        return "gs://" + path;
    }
}
