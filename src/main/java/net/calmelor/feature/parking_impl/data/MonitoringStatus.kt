/*
 * Holds the JSON STATUS value, which outside code can only read.
 */
package net.calmelor.feature.parking_impl.data

import com.google.gson.annotations.SerializedName

class MonitoringStatus {

    @SerializedName("STATUS")
    var status: String? = null
        private set

}
