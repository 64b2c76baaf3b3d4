/*
 * Maps each video source kind to its type string and makes the enum Parcelable, passing a constant
 * across a Parcel by its Kotlin name rather than by that string. Lookup by type string returns
 * null when nothing matches.
 */
package net.calmelor.feature.streets_api.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Тип источника видео
 *
 * @property type идентификатор типа камеры
 */
enum class CameraSourceType(val type: String) : Parcelable {
    STREET("street_online"),
    INTERCOM("domofon"),
    HOME_CAMERA("self_camera"),
    VDN("vdn"),
    UNKNOWN("unknown");

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant name, not type, is written, so createFromParcel reads it back with valueOf;
        // for example HOME_CAMERA is written as "HOME_CAMERA", not "self_camera".
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraSourceType> =
            object : Parcelable.Creator<CameraSourceType> {
                // A null string from the Parcel becomes UNKNOWN.
                override fun createFromParcel(source: Parcel) =
                    source.readString()?.let { valueOf(it) } ?: UNKNOWN

                override fun newArray(size: Int): Array<CameraSourceType?> = arrayOfNulls(size)
            }


        /**
         * Получение экземпляра [CameraSourceType] по идентификатору
         *
         * @param type идентификатор типа [CameraSourceType.type]
         */
        fun getByTypeString(type: String): CameraSourceType? =
            entries.find { it.type == type }
    }
}
