/*
 * Parcelable category made of an integer id and its display text, stored in the parcel as id
 * followed by text.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int,
    val text: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Reading must mirror writeToParcel order, int before string, or the fields get mixed
            // up.
            return Category(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
