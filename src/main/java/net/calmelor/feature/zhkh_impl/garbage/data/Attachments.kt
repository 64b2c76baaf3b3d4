/*
 * Parcelable pair of attachment id and URL, written and read in the same fixed order: id first,
 * then url.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.os.Parcel
import android.os.Parcelable

data class Attachments(
    val id: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Attachments> {
        /**
         * Reads back in write order; !! throws if a null string comes back, so both fields must be
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): Attachments {
            return Attachments(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Attachments?> {
            return arrayOfNulls(size)
        }
    }

}
