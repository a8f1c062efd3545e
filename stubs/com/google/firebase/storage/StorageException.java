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

    /** The storage error code, from the HTTP result code as Firebase gives it (ERROR_UNKNOWN for any other). */
    public int getErrorCode() {
        switch (httpResultCode) {
            case 401: return -13020; // ERROR_NOT_AUTHENTICATED
            case 403: return -13021; // ERROR_NOT_AUTHORIZED
            case 404: return -13010; // ERROR_OBJECT_NOT_FOUND
            case 409: return -13031; // ERROR_INVALID_CHECKSUM
            default: return -13000; // ERROR_UNKNOWN
        }
    }
}
