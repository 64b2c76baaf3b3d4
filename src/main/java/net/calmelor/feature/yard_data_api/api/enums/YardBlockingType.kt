/*
 * Lists the features that can be blocked, each with a service code. Gson reads and writes each
 * constant by its SerializedName label, not by the constant's name. The service property holds a
 * separate code string.
 */
package net.calmelor.feature.yard_data_api.api.enums

import com.google.gson.annotations.SerializedName

/**
 * service does not depend on the JSON label; for example, INTERCOM_HANDSET is read from "Cms" but
 * its service is DMF_ACCESS_CMS.
 */
enum class YardBlockingType(val service: String) {
    @SerializedName("Domofons")
    INTERCOM_ARCHIVE("DMF_ACCESS_ARCHIVE"),

    @SerializedName("Video live")
    INTERCOM_LIVE("DMF_ACCESS_VIDEO"),

    @SerializedName("Open button")
    INTERCOM_OPEN_BTN("DMF_ACCESS_BUTTON"),

    @SerializedName("Snapshot")
    INTERCOM_SNAPSHOT("DMF_ACCESS_SNAPSHOT"),

    @SerializedName("Call")
    INTERCOM_CALL("DMF_ACCESS_CALL"),

    @SerializedName("Cms")
    INTERCOM_HANDSET("DMF_ACCESS_CMS"),

    @SerializedName("History log")
    INTERCOM_HISTORY("DMF_ACCESS_EVENT_LOG"),

    @SerializedName("Face Id")
    FACE_ID("DMF_ACCESS_FACE_ID"),

    @SerializedName("Guest code")
    INTERCOM_CODE("DMF_ACCESS_TEMP_CODE"),

    @SerializedName("Ringtone")
    INTERCOM_RINGTONE("RINGTONE"),

    @SerializedName("Cams")
    VIDEO("CAMS_ACCESS"),

    @SerializedName("Parking")
    PARKING("PARKING_ACCESS"),

    @SerializedName("Elevator")
    ELEVATOR("ELEVATOR_ACCESS"),

    @SerializedName("Smart home")
    SMART_HOME("SMART_HOME_ACCESS"),

    /**
     * BALANCE and ROOMMATE use the same text for label and service, yet changing one does not
     * change the other.
     */
    @SerializedName("BALANCE")
    BALANCE("BALANCE"),

    @SerializedName("ROOMMATE")
    ROOMMATE("ROOMMATE")
}
