/*
 * Holds one TV program parsed by Gson from JSON with upper-case keys, and passes it between
 * Android components through a hand-written Parcelable. startTime has no SerializedName, so Gson
 * matches it by its own field name. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package net.calmelor.feature.tv_impl.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TvProgram(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("CHANNEL_ID")
    val channelId: String,
    @SerializedName("BTIME")
    var time: String,
    @SerializedName("NAME")
    val name: String,
    @SerializedName("DESCRIPTION")
    val description: String?,
    @SerializedName("CATEGORIES")
    val categories: String?,
    @SerializedName("RATING")
    val rating: String?,
    @SerializedName("PEERS_ID")
    val peersId: String?,
    @SerializedName("stream")
    val stream: String?,
    @SerializedName("IMAGE_URLS")
    val image: List<String>?,
    var startTime: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order. Adding or moving a field means changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(channelId)
        dest.writeString(time)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(categories)
        dest.writeString(rating)
        dest.writeString(peersId)
        dest.writeString(stream)
        // A null image list is written so that createStringArrayList reads it back as null.
        dest.writeStringList(image)
        dest.writeLong(startTime)
    }

    companion object CREATOR : Parcelable.Creator<TvProgram> {
        /**
         * channelId, time and name are asserted non-null on read, which matches their non-null
         * types. The other strings and the list may come back null.
         */
        override fun createFromParcel(parcel: Parcel): TvProgram {
            return TvProgram(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TvProgram?> = arrayOfNulls(size)
    }
}
