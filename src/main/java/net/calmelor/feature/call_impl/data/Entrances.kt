/*
 * Holds one entrance as read from JSON: its uid, title, optional address, snapshot and RTSP links,
 * and access settings for video, call, open button and archive. It also keeps a local expiry time,
 * which construction always sets to one hour ahead.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.sql.Date
import java.util.Calendar

data class Entrances(var id: Int = 0,
                     @Expose @SerializedName("ENTRANCE_UID") var entranceUid: String,
                     @Expose @SerializedName("TITLE") var title: String,
                     @Expose @SerializedName("ADDRESS") var address: String? = null,
                     @Expose @SerializedName("SNAPSHOT_URLS") var snapshotUrls: List<String>?,
                     @Expose @SerializedName("VIDEO") var video: AccessInfo,
                     @Expose @SerializedName("CALL") var call: AccessInfo,
                     @Expose @SerializedName("OPEN_BUTTON") var openButton: AccessInfo,
                     @Expose @SerializedName("ARCHIVE") var archive: AccessInfo?,
                     @Expose @SerializedName("ARCHIVE_ACCESS") var archiveAccess: Boolean = false,
                     @Expose @SerializedName("RTSP") var rtspList: List<String>?,
                     var expiredDate: Date)
    : Serializable {

    /**
     * Runs after every constructor value is assigned, so it overwrites whatever expiredDate the
     * caller passed. An instance built at 14:20 expires at 15:20.
     */
    init {
        // Устанавливаем время когда истечет данное описание
        val calendar = Calendar.getInstance()
        // The hour is added with carry into the date, so 23:30 becomes 00:30 on the next day.
        calendar.add(Calendar.HOUR, 1)
        expiredDate = Date(calendar.timeInMillis)
    }
}
