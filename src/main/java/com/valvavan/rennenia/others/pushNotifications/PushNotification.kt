/*
 * Holds one push notification and sends it between components as a Parcelable. The secondary
 * constructor builds it from a DefaultPushBasicInfo and a raw key/value map, turning each map
 * entry into a PushDataModel. writeToParcel and createFromParcel must read and write the fields in
 * the same order. The data list is written as a count followed by its entries. toDataMap and
 * getDataValue read those pairs back.
 */
package com.valvavan.rennenia.others.pushNotifications

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.valvavan.rennenia.ui.genericModel.PushDataModel
import com.valvavan.shopper.R
import unnamed.DefaultPushBasicInfo
import unnamed.NotificationChannelIds

data class PushNotification(
    val id: String?,
    val message: String?,
    val title: String?,
    val data: List<PushDataModel> = emptyList(),
    val orderId: String = "0",
    val sound: Int = 0,
    val typeChat: String? = null,
    @DrawableRes val icon: Int = R.mipmap.ic_launcher,
    val channelId: String = NotificationChannelIds.GENERAL_NOTIFICATION_CHANNEL_ID,
    val typePush: String? = null,
    val image: String? = null,
    val origin: String? = null,
    var orderSize: Int = 0
) : Parcelable {

    /**
     * Builds the notification from a push payload. typeChat, typePush and orderSize are reset, and
     * icon keeps its launcher default.
     */
    constructor(defaultPushBasicInfo: DefaultPushBasicInfo, data: Map<String, String>) :
            this(
                id = defaultPushBasicInfo.id,
                message = defaultPushBasicInfo.message,
                title = defaultPushBasicInfo.title,
                data = data.map { PushDataModel(it.key, it.value) },
                orderId = defaultPushBasicInfo.orderId ?: "",
                sound = defaultPushBasicInfo.getSoundResId(),
                typeChat = null,
                channelId = defaultPushBasicInfo.resolveChannelId(),
                typePush = null,
                image = defaultPushBasicInfo.image,
                origin = defaultPushBasicInfo.origin,
                orderSize = 0
            )

    fun toDataMap(): HashMap<String, String> {
        val dataMap = hashMapOf<String, String>()

        for (dataModel in data) {
            // If a key appears twice, the later entry wins in the map, whereas getDataValue
            // returns the first match.
            dataMap[dataModel.key] = dataModel.value
        }

        return dataMap
    }

    fun getDataValue(key: String): String? {
        return data.find { it.key == key }?.value
    }

    /**
     * The id is parsed as a BigInteger and its low 32 bits are kept, so "4294967297" gives 1. A
     * null or non-numeric id falls back to 1002.
     */
    val notificationIdAsInt: Int get() = id?.toBigIntegerOrNull()?.toInt() ?: "1002".toInt()

    /**
     * A blank image string counts as having no image, just like null.
     */
    fun hasImage(): Boolean = !image.isNullOrBlank()

    fun hasNotificationId(): Boolean = !id.isNullOrBlank()

    /**
     * Parcelable needs a static field named CREATOR, which the named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<PushNotification> {
        override fun createFromParcel(parcel: Parcel): PushNotification {
            val id = parcel.readString()
            val message = parcel.readString()
            val title = parcel.readString()
            val data = arrayListOf<PushDataModel>().apply {
                // Reads the entry count that writeToParcel wrote before the entries, then reads
                // that many PushDataModel entries.
                repeat(parcel.readInt()) { add(PushDataModel.CREATOR.createFromParcel(parcel)) }
            }
            // Non-null is asserted because writeToParcel writes the non-nullable orderId here, and
            // channelId below in the same way.
            val orderId = parcel.readString()!!
            val sound = parcel.readInt()
            val typeChat = parcel.readString()
            val icon = parcel.readInt()
            val channelId = parcel.readString()!!
            val typePush = parcel.readString()
            val image = parcel.readString()
            val origin = parcel.readString()
            val orderSize = parcel.readInt()
            return PushNotification(
                id,
                message,
                title,
                data,
                orderId,
                sound,
                typeChat,
                icon,
                channelId,
                typePush,
                image,
                origin,
                orderSize
            )
        }

        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel exactly, or every field after a
     * mismatch is read wrongly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(message)
        out.writeString(title)
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, flags) }
        out.writeString(orderId)
        out.writeInt(sound)
        out.writeString(typeChat)
        out.writeInt(icon)
        out.writeString(channelId)
        out.writeString(typePush)
        out.writeString(image)
        out.writeString(origin)
        out.writeInt(orderSize)
    }


}
