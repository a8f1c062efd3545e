/*
 * Describes a POST request to a caller-supplied upload uri, tagged with the resumable protocol and
 * query command headers. getURL returns that uri as given rather than deriving one from the
 * storage reference.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

public class ResumableUploadQueryRequest extends ResumableNetworkRequest {

    private final Uri uri;

    public ResumableUploadQueryRequest(@NonNull StorageReferenceUri storageUri,
                                       @NonNull FirebaseApp app,
                                       @NonNull Uri uri) {
        super(storageUri, app);
        this.uri = uri;

        super.setCustomHeader("X-Goog-Upload-Protocol", "resumable");
        super.setCustomHeader("X-Goog-Upload-Command", "query");
    }

    @Override
    @NonNull
    protected String getAction() {
        return "POST";
    }

    @Override
    @NonNull
    public Uri getURL() {
        return uri;
    }
}
