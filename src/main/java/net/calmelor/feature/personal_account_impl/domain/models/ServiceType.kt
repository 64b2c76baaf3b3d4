/*
 * Service kinds made Parcelable by hand: each constant is written as its name and read back by
 * name through CREATOR.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import android.os.Parcel
import android.os.Parcelable

enum class ServiceType : Parcelable {
    TARIFF,
    PERIODIC,
    CCTV,
    CINEMA,
    NEW_CONNECT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the name rather than the ordinal keeps parcels valid if constants are reordered.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<ServiceType> {

        override fun createFromParcel(parcel: Parcel): ServiceType {
            // Throws if the string is null or matches no constant name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServiceType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceType> = Creator()
    }
}
