// Stand-in for the native parsed barcode document of the io.gallero barcode scanner SDK (on no registry): the
// document format label (e.g. "VCard") that a barcode's content was parsed as.
package io.gallero.barcodescanner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BarCodeFormattedResult implements Parcelable {
    private final String documentFormat;

    public BarCodeFormattedResult(String documentFormat) {
        this.documentFormat = documentFormat;
    }

    public String getDocumentFormat() {
        return documentFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(documentFormat);
    }

    public static final Creator<BarCodeFormattedResult> CREATOR = new Creator<BarCodeFormattedResult>() {
        @Override
        public BarCodeFormattedResult createFromParcel(Parcel parcel) {
            return new BarCodeFormattedResult(parcel.readString());
        }

        @Override
        public BarCodeFormattedResult[] newArray(int size) {
            return new BarCodeFormattedResult[size];
        }
    };
}
