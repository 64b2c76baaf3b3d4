/*
 * Holds an appeal's rating, read from upper-case JSON keys and passed between Android components
 * as a Parcelable. writeToParcel writes the incident id, state, comment and date in that order,
 * and Creator reads them back in the same order, so the two must change together.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppealRating(
    @SerializedName("INCIDENT_ID")
    val incidentId: Long,
    @SerializedName("STATE")
    val state: Int,
    @SerializedName("COMMENTS")
    val comment: String?,
    @SerializedName("VOTE_DATE") val date: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(incidentId)
        dest.writeInt(state)
        dest.writeString(comment)
        dest.writeString(date)
    }

    class Creator : Parcelable.Creator<AppealRating> {
        override fun createFromParcel(source: Parcel): AppealRating {
            // The date field is non-null, so the !! throws if the parcel holds null at the last
            // position.
            return AppealRating(source.readLong(), source.readInt(), source.readString(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<out AppealRating?> {
            return Array(size) { null }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppealRating> = Creator()
    }
}
