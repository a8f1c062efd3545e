/*
 * Bundles the barcodes found in one scan with a millisecond timestamp and an optional preview
 * frame. Parcelling writes the item count, each item inline, then the timestamp, and CREATOR reads
 * them in that order. The preview frame is not parcelled, so it is null after a round trip, and
 * each item's image is also lost.
 */
package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * Barcodes found and a timestamp to describe when they were recognized
 * @property[barcodeItems] A list of recognized barcodes
 * @property[timestamp] The timestamp of when the barcodes were recognized in milliseconds
 * @property[previewFrame] Current scanned frame
 */
class BarcodeScanningResult(
    val barcodeItems: List<BarcodeItem>,
    val timestamp: Long = System.currentTimeMillis()
) : Parcelable {

    /**
     * Only the secondary constructor sets this, and the private setter keeps it from being changed
     * later.
     */
    var previewFrame: Bitmap? = null
        private set

    /**
     * The timestamp default is evaluated at each call, so omitting it stamps the moment of
     * construction.
     */
    constructor(
        barcodeItems: List<BarcodeItem>,
        timestamp: Long = System.currentTimeMillis(),
        previewFrame: Bitmap?
    ) : this(barcodeItems, timestamp) {
        this.previewFrame = previewFrame
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Items carry no null marker, so the count written here is the only thing that tells the
        // reader how many to parse.
        dest.writeInt(this.barcodeItems.size)
        this.barcodeItems.forEach { barcode ->
            barcode.writeToParcel(dest, flags)
        }
        dest.writeLong(timestamp)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeScanningResult> {
            override fun createFromParcel(source: Parcel): BarcodeScanningResult {
                val size = source.readInt()
                val barcodes: MutableList<BarcodeItem> = ArrayList(size)
                for (i in 0 until size) {
                    barcodes.add(BarcodeItem.CREATOR.createFromParcel(source))
                }
                // The timestamp is read after all items, because writeToParcel writes it last.
                val timestamp = source.readLong()
                // Passes the stored timestamp, so the default clock value is not used when
                // rebuilding from a parcel.
                return BarcodeScanningResult(barcodes, timestamp)
            }

            override fun newArray(size: Int): Array<BarcodeScanningResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
