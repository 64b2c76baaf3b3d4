/*
 * Carries a new comment for an appeal with its user text, date and user id. It is Parcelable so it
 * can travel in a Bundle or Intent, and the write and read sides must use the same field order.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import android.os.Parcel
import android.os.Parcelable

data class AppealCommentRequest(val appealId: Long, val comment: String,
                                val userText: String, val date: String, val userId: Long): Parcelable {


    /**
     * Reads fields in the order writeToParcel writes them. A null string read throws at the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(appealId)
        parcel.writeString(comment)
        parcel.writeString(userText)
        parcel.writeString(date)
        parcel.writeLong(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable mechanism looks up the companion named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AppealCommentRequest> {
        override fun createFromParcel(parcel: Parcel): AppealCommentRequest {
            return AppealCommentRequest(parcel)
        }

        override fun newArray(size: Int): Array<AppealCommentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
