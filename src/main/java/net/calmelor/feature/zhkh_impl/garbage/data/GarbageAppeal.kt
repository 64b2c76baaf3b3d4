/*
 * Appeal model that Gson fills from JSON through the @SerializedName keys, that can be passed in a
 * Parcel, and that can be drawn as a map marker. writeToParcel and createFromParcel must stay in
 * step: each field, nested object and presence flag is read back in the same order it was written.
 * Nullable fields carry an int flag, 0 for absent and 1 for present, and lists are written as a
 * count followed by their items.
 */
package net.calmelor.feature.zhkh_impl.garbage.data

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRating
import net.calmelor.library.core_common_ui.maps.MarkerInfo
import net.calmelor.maps.interfaces.MarkerData
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.convertDrawableToBitmap

data class GarbageAppeal(
    @SerializedName(value = "id") val id: Long,
    @SerializedName(value = "category") val category: Category,
    @SerializedName(value = "status") val status: AppealStatus,
    @SerializedName(value = "priority") val priority: Long? = null,
    @SerializedName(value = "createdTime") val createdTime: String,
    @SerializedName(value = "closedTime") val closedTime: String? = null,
    @SerializedName(value = "vote") val vote: AppealRating? = null,
    @SerializedName(value = "comments") val comments: List<AppealCommentResponse>? = null,
    @SerializedName(value = "incidents") val incidents: List<Incidents>,
    @SerializedName(value = "geoLoc") val geoLoc: GeoLoc
) : Parcelable, MarkerData {

    /**
     * Nested types write inline with no header, so the reader calls their CREATOR directly at the
     * same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        category.writeToParcel(dest, flags)
        dest.writeSerializable(status)
        // Example: a null priority writes just 0; a priority of 5 writes 1 then 5L, and the reader
        // skips readLong when it sees 0.
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(priority)
        }
        dest.writeString(createdTime)
        // writeString accepts null, so closedTime needs no flag; readString returns it as null.
        dest.writeString(closedTime)
        if (vote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vote.writeToParcel(dest, flags)
        }
        if (comments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Inside with, size is comments.size; each comment is written as Serializable.
            with(comments) {
                dest.writeInt(size)
                comments.forEach { dest.writeSerializable(it) }
            }
        }
        // Incidents is non-nullable, so only its count is written, followed by each item.
        with(incidents) {
            dest.writeInt(size)
            incidents.forEach { it.writeToParcel(dest, flags) }
        }
        geoLoc.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Map marker text: the appeal id as the title and the category text as the snippet.
     */
    override fun title(): String = id.toString()
    override fun snippet(): String = category.text
    override fun position(): Position = Position(geoLoc.latitude, geoLoc.longitude)

    /**
     * Every appeal uses the STREETS marker icon and colour; only the selected state changes the
     * bitmap.
     */
    override fun bitmap(context: Context, selected: Boolean): Bitmap? =
        convertDrawableToBitmap(
            context,
            MarkerInfo.STREETS.iconDrawableId,
            MarkerInfo.STREETS.iconColorId,
            selected
        )

    companion object CREATOR : Parcelable.Creator<GarbageAppeal> {

        override fun createFromParcel(parcel: Parcel): GarbageAppeal {
            val id = parcel.readLong()
            val category = Category.CREATOR.createFromParcel(parcel)
            val status = parcel.readSerializable() as AppealStatus
            // Reads the presence flag first, then the value only when the flag is non-zero.
            val priority: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val createdTime = parcel.readString()!!
            val closedTime: String? = parcel.readString()
            val vote: AppealRating? = if (parcel.readInt() == 0) null
            else AppealRating.CREATOR.createFromParcel(parcel)
            // Two ints in a row here: the presence flag, then the list size when present.
            val comments: List<AppealCommentResponse>? =
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcel.readSerializable() as AppealCommentResponse
                }
            // List(n) runs the lambda n times in order, so each incident is read sequentially from
            // the parcel.
            val incidents = List(parcel.readInt()) { Incidents.CREATOR.createFromParcel(parcel) }
            val geoLoc = GeoLoc.CREATOR.createFromParcel(parcel)
            return GarbageAppeal(
                id,
                category,
                status,
                priority,
                createdTime,
                closedTime,
                vote,
                comments,
                incidents,
                geoLoc
            )
        }

        override fun newArray(size: Int): Array<GarbageAppeal?> {
            return arrayOfNulls(size)
        }

    }

}
