/*
 * Holds one TV channel as parsed by Gson from upper-case and camel-case JSON keys, and flattens it
 * into an Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, and nullable Ints and Booleans get a leading 0/1 presence flag.
 */
package net.calmelor.feature.tv_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TvChannel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("NAME")
    val name: String,
    @SerializedName("DESCRIPTION")
    val description: String?,
    @SerializedName("TOPIC_ID")
    val topicId: Int,
    @SerializedName("PEERS_ID")
    val peersId: Int?,
    @SerializedName("LCN")
    val lcn: Int,
    @SerializedName("IPTV_ALIAS")
    val iptv: String?,
    @SerializedName("PACKET_ID")
    val packetId: Int,
    @SerializedName("PAID")
    val paid: Int,
    @SerializedName("logoUrl")
    var iconUrl: String?,
    @SerializedName("canEther")
    var canEther: Boolean?,
    @SerializedName("canArchive")
    var canArchive: Boolean = false,
    @SerializedName("stream")
    var stream: String?
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(topicId)
        // A nullable Int is written with a presence flag: null gives just 0, while 42 gives 1 then
        // 42, so the reader knows whether a second Int follows.
        peersId.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeInt(lcn)
        dest.writeString(iptv)
        dest.writeInt(packetId)
        dest.writeInt(paid)
        dest.writeString(iconUrl)
        // Same flag scheme for the nullable Boolean: null gives 0, true gives 1,1 and false gives
        // 1,0.
        canEther.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        dest.writeInt(if (canArchive) 1 else 0)
        dest.writeString(stream)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TvChannel> {
        override fun createFromParcel(parcel: Parcel): TvChannel {
            // Reads in the exact write order; name uses !! because the constructor needs a
            // non-null String, so a null name in the parcel throws.
            return TvChannel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TvChannel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvChannel> = Creator()
    }
}
