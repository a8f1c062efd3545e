// Stand-in for Cloud Storage for Firebase (not served): StorageMetadata, the metadata of a stored object.
package com.google.firebase.storage;

/**
 * Metadata from an upload holds only its reference here, so getContentType gives null there, where
 * Firebase reports the stored content type.
 */
public class StorageMetadata {
    private final StorageReference reference;
    private final String contentType;

    StorageMetadata(StorageReference reference) {
        this(reference, null);
    }

    private StorageMetadata(StorageReference reference, String contentType) {
        this.reference = reference;
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public static class Builder {
        private String contentType;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(null, contentType);
        }
    }

    public StorageReference getReference() {
        return reference;
    }
}
