/*
 * Models help-center attachment entries as a closed set of two Parcelable kinds: a data-free add
 * entry and an image entry holding a local file plus its uploaded URL. Each subclass supplies its
 * own companion creator, so reading one back needs that subclass's CREATOR.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import java.io.File

/**
 * Attachment entries of the help center
 */
sealed class HelpCenterAttachment : Parcelable {

    class HelpCenterAddAttachment : HelpCenterAttachment() {

        /**
         * Writes a single int; createFromParcel reads and discards it, keeping the parcel read
         * position aligned with what was written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field the framework
         * looks up.
         */
        companion object CREATOR : Parcelable.Creator<HelpCenterAddAttachment> {
            override fun createFromParcel(source: Parcel): HelpCenterAddAttachment {
                source.readInt()
                return HelpCenterAddAttachment()
            }

            override fun newArray(size: Int): Array<HelpCenterAddAttachment?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Holds information about an image attached in the help center
     *
     * @property image
     * @property imageUploadedUrl
     */
    class HelpCenterImage(
        val image: File,
        val imageUploadedUrl: String
    ) : HelpCenterAttachment() {
        /**
         * Mirrors writeToParcel: the File comes first through Java serialization and is cast back,
         * then the URL, whose !! throws if null was read.
         */
        private constructor(source: Parcel) : this(
            image = source.readSerializable() as File,
            imageUploadedUrl = source.readString()!!)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HelpCenterImage) return false

            if (image != other.image) return false
            if (imageUploadedUrl != other.imageUploadedUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + imageUploadedUrl.hashCode()
            return result
        }

        /**
         * Returns only the uploaded URL, so string rendering of a list of images shows their URLs.
         */
        override fun toString(): String {
            return imageUploadedUrl
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(image)
            dest.writeString(imageUploadedUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<HelpCenterImage> {
            override fun createFromParcel(source: Parcel): HelpCenterImage {
                return HelpCenterImage(source)
            }

            override fun newArray(size: Int): Array<HelpCenterImage?> =
                arrayOfNulls(size)
        }
    }
}
