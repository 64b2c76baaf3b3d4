/*
 * Hand-written Parcelable that holds a category id and label, so the pair can be put into a Bundle
 * and rebuilt on the other side.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import android.os.Parcel
import android.os.Parcelable

data class CategoryUi(val id: Int, val text: String) : Parcelable {
    /**
     * Writes id and then text, so createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryUi> {
            override fun createFromParcel(parcel: Parcel): CategoryUi {
                // text is non-null when written, so the string read back is asserted non-null.
                return CategoryUi(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<CategoryUi>(size)
        }
    }
}
