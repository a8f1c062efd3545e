/*
 * Holds one decoded barcode: its text, raw bytes and bit count, corner points, symbology, optional
 * formatted results, optional image and a metadata map. writeToParcel streams the fields in a
 * fixed order and CREATOR reads them back in exactly that order, so the two must change together.
 * The image is not written, so an item rebuilt from a parcel always has a null image.
 */
package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import java.util.LinkedHashMap

class BarcodeItem(
    val text: String,
    private val rawBytes: ByteArray,
    private val numBits: Int,
    var resultPoints: Array<ResultPoint>,
    val barcodeFormat: BarcodeFormat,
    private val formattedResult: BarCodeFormattedResult?,
    private val formattedData: BarcodeFormattedData?,
    private val metadata: Map<BarcodeMetadataKey, String>
) : Parcelable {

    /**
     * Runs the primary constructor, then sets image. Because the setter is private, a secondary
     * constructor is the only way to give an item an image.
     */
    constructor(text: String,
                     rawBytes: ByteArray,
                     numBits: Int,
                     resultPoints: Array<ResultPoint>,
                     barcodeFormat: BarcodeFormat,
                     barcodeDocumentFormat: BarCodeFormattedResult?,
                     formattedData: BarcodeFormattedData?,
                     image: Bitmap?,
                     metadata: Map<BarcodeMetadataKey, String>)
    : this(text, rawBytes, numBits, resultPoints, barcodeFormat, barcodeDocumentFormat, formattedData, metadata) {
        this.image = image
    }

    /**
     * Derives numBits from the byte count, so 10 raw bytes give 80 bits.
     */
    constructor(text: String,
                     rawBytes: ByteArray,
                     resultPoints: Array<ResultPoint>,
                     format: BarcodeFormat,
                     documentFormat: BarCodeFormattedResult?,
                     formattedData: BarcodeFormattedData?,
                     image: Bitmap?,
                     metadata: Map<BarcodeMetadataKey, String>)
    : this(text, rawBytes, rawBytes.size * 8, resultPoints, format, documentFormat, formattedData, image, metadata)

    /**
     * The initializer to null runs inside the primary constructor, before any secondary
     * constructor body. The image assigned there is therefore not overwritten.
     */
    var image: Bitmap? = null
        private set

    /**
     * Get either barcode text value or barcode text+extension
     */
    fun getDisplayText() = if (metadata.containsKey(BarcodeMetadataKey.UpcEanExtension)) {
        "$text ${metadata[BarcodeMetadataKey.UpcEanExtension]}"
    } else text

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeByteArray(rawBytes)
        out.writeInt(numBits)
        // The count comes first so the reader knows how many points follow, each written as two
        // floats.
        out.writeInt(resultPoints.size)
        resultPoints.forEach { point -> point.writeToParcel(out, flags) }
        // The format travels by enum name. BarcodeFormat.valueOf throws IllegalArgumentException
        // for a name that is not a constant.
        out.writeString(barcodeFormat.name)
        out.writeParcelable(formattedResult, flags)

        // A 0 or 1 flag marks whether formattedData is present, because it is written inline with
        // no null marker of its own.
        if (formattedData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            formattedData.writeToParcel(out, flags)
        }

        // Metadata is written as a count followed by key name and value pairs, in the map's
        // iteration order.
        out.writeInt(metadata.size)
        metadata.forEach { (key, value) ->
            out.writeString(key.name)
            out.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarcodeItem> {
            override fun createFromParcel(parcel: Parcel): BarcodeItem {
                val text = parcel.readString()!!
                val rawBytes = parcel.createByteArray()!!
                val numBits = parcel.readInt()
                val pointsCount = parcel.readInt()
                val resultPoints = Array(pointsCount) { ResultPoint.CREATOR.createFromParcel(parcel) }
                val format = BarcodeFormat.valueOf(parcel.readString()!!)
                // The class loader is passed so Android can locate the parcelled formatted result
                // class.
                val formattedResult = parcel.readParcelable<BarCodeFormattedResult>(BarcodeItem::class.java.classLoader)
                // The flag written earlier decides between null and reading the inline title and
                // subtitle.
                val formattedData = if (parcel.readInt() == 0) null else BarcodeFormattedData.CREATOR.createFromParcel(parcel)
                val metadataSize = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were written. A key name that no
                // longer matches a constant makes valueOf throw.
                val metadata = LinkedHashMap<BarcodeMetadataKey, String>(metadataSize)
                for (i in 0 until metadataSize) {
                    metadata[BarcodeMetadataKey.valueOf(parcel.readString()!!)] = parcel.readString()!!
                }
                // The primary constructor is used, so the rebuilt item's image is null.
                return BarcodeItem(text, rawBytes, numBits, resultPoints, format, formattedResult, formattedData, metadata)
            }

            override fun newArray(size: Int): Array<BarcodeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
