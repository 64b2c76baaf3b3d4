/*
 * Gson wrapper for the array of events found under the RESULT key.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("RESULT") val result: Array<Event>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventsResponse

        // contentEquals compares the arrays element by element using Event's data-class equals, so
        // the same events in the same order match.
        if (!result.contentEquals(other.result)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the array contents so that responses equal under equals also share a hash code.
        return result.contentHashCode()
    }
}
