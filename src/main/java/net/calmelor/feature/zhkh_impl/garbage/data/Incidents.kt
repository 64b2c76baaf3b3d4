/*
 * An incident with its description and optional attachments, written to and read from a Parcel in
 * a fixed order.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.os.Parcel
import android.os.Parcelable

data class Incidents(
        val id: Long,
        val description: String,
        val attachments: List<Attachments>?
) : Parcelable {

    /**
     * Reads the id, the description and a presence flag. When the flag is not zero, it then reads
     * a count followed by that many attachments.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else mutableListOf<Attachments>().apply {
                repeat(parcel.readInt()) {
                    add(Attachments.CREATOR.createFromParcel(parcel))
                }
            })

    /**
     * For two attachments this writes 1, then 2, then both entries. For null it writes only 0. An
     * empty list writes 1, then 0, and comes back as an empty list, not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(description)
        attachments?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach{it.writeToParcel(dest, flags)}
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Incidents> {
        override fun createFromParcel(parcel: Parcel): Incidents {
            return Incidents(parcel)
        }

        override fun newArray(size: Int): Array<Incidents?> {
            return arrayOfNulls(size)
        }
    }
}
