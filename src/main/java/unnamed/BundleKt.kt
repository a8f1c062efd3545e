/*
 * Converts between Bundles and maps in both directions. toMap copies every key's value through
 * Bundle.get, and the extension form then drops entries whose value is null. toBundle checks each
 * value's runtime type and stores it with the matching typed put method. It throws
 * IllegalArgumentException for any type it cannot store.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

@Suppress("unused", "MemberVisibilityCanBePrivate")
fun toMap(bundle: Bundle): MutableMap<String, Any?> {
    val map = HashMap<String, Any?>()
    for (key in bundle.keySet()) {
        // A key stored with a null value comes back here as null, and the Bundle.toMap extension
        // removes it.
        map[key] = bundle.get(key)
    }
    return map
}

/** The bundle's entries as a map, as a view model restores its state from it; keys stored as null are left out. */
@JvmName("bundleToMap")
fun Bundle.toMap(): Map<String, Any> = toMap(this).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

/** The map (a view model's saved state) as a bundle. */
@JvmName("mapToBundle")
fun Map<String, Any?>.toBundle(): Bundle = toBundle(this)


/**
 * The order of the branches decides which put method is used. A Bundle is matched before
 * Parcelable. A String is matched by CharSequence before Serializable, so it is stored with
 * putCharSequence.
 */
inline fun toBundle(map: Map<String, Any?>): Bundle {
    val bundle = Bundle()

    map.forEach { (key, value) ->
        when (value) {
            // A null value is stored as a null String, so reading the key back yields null.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // An array class always has a component type, so the !! holds here. An array whose
                // element type is Serializable but none of the earlier types is stored as a single
                // Serializable object.
                val componentType = value::class.java.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence, so an Array<String> goes to
                    // putStringArray and not putCharSequenceArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putSerializable(key, value as Serializable?)
                    }
                    else -> {
                        throw IllegalArgumentException(
                            "Illegal value array type ${componentType.canonicalName} for key " +
                                    "\"$key\""
                        )
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // Reached for values that match none of the branches above, such as a List that is
                // not Serializable; the message names the type and the key.
                throw IllegalArgumentException(
                    "Illegal value type ${value::class.java.canonicalName} for key \"$key\""
                )
            }
        }
    }

    return bundle
}
