/*
 * Holds a latitude and longitude pair that can be passed between Android components as a
 * Parcelable.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.os.Parcel
import android.os.Parcelable

data class GeoLoc(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    /**
     * Reads latitude and then longitude, the same order writeToParcel writes them. Swapping the
     * order on either side would swap the coordinates.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoLoc> {
        override fun createFromParcel(parcel: Parcel): GeoLoc {
            return GeoLoc(parcel)
        }

        override fun newArray(size: Int): Array<GeoLoc?> {
            return arrayOfNulls(size)
        }
    }
}
