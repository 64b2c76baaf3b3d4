package net.calmelor.library.user_session_api.model.authorization

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Event received after authorization
 *
 * Attributes:
 * @param id event ID
 * @param actionType action type of the event
 * @param title event title
 * @param description event description
 * @param actions list of available actions for this event
 * @param data json data of the event
 */
data class AfterAuth(
    @SerializedName("actionType") val actionType: String,
    @SerializedName("actions") val actions: List<Action>,
    @SerializedName("data") val data: JsonElement,
    @SerializedName("description") val description: String,
    @SerializedName("title") val title: String,
    @SerializedName("viewType") val viewType: String,
    @SerializedName(value = "id", alternate = ["eventId"]) val id: String
) {
    /**
     * Fixed positions 0, 1 and 2. Their DATA_IDX prefix ties them to elements of data, so data is
     * read as a JSON array here.
     */
    companion object {
        const val DATA_IDX_QUESTION_WORK = 0
        const val DATA_IDX_QUESTION_QUALITY = 1
        const val DATA_IDX_QUESTION_COMMENT = 2
    }
}
