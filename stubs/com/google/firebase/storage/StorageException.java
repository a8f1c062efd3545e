// Stand-in for Cloud Storage for Firebase (not served): StorageException, with the HTTP result code.
package com.google.firebase.storage;

public class StorageException extends Exception {
    private final int httpResultCode;

    StorageException(String message, int httpResultCode, Throwable cause) {
        super(message, cause);
        this.httpResultCode = httpResultCode;
    }

    public int getHttpResultCode() {
        return httpResultCode;
    }
}
