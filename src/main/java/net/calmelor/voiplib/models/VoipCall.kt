/*
 * Snapshot of one Linphone call built by from(), copying the remote username, display name, user
 * agent, custom headers, video flag and direction, and keeping the live Call. Because that Call
 * field is @Transient, a Java-deserialized copy keeps the copied fields but mac returns "" and
 * getNumber null.
 */
package net.calmelor.voiplib.models

import net.calmelor.voiplib.utils.SnapshotUrlProvider
import net.calmelor.voiplib.utils.empty
import org.linphone.core.Call
import java.io.Serializable
import java.util.Locale

class VoipCall : Serializable {

    var openUrl: String? = null
    var imageUri: String? = null
        set(value) {
            // Null falls back to the SnapshotUrlProvider url, so from() stores that url whenever
            // no snapshotUrl header is present.
            field = value ?: SnapshotUrlProvider.instance.url
        }
    var hasVideo = false
    private var username: String? = null
    private var userAgent = ""
    var address: String? = null
        private set
    private var uuid: String? = null
    var sipInvite: String? = null
        private set
    var entranceUid: String? = null
        private set
    @Transient
    private var mSipCall: Call? = null
    var isOutgoing: Boolean = false
        private set

    val mac: String
        get() {
            // Depends on the attached call, not on username: without a call the result is "" even
            // if username was copied.
            if (mSipCall != null) {
                return usernameToMac()
            }
            return ""
        }

    // Formats the username as a MAC address: upper case, ':' after every two characters.
    private fun usernameToMac(): String {
        val name = username ?: return String.empty()
        val builder = StringBuilder()
        for (index in name.indices) {
            // Example: "a1b2c3" becomes "A1:B2:C3"; an odd length leaves the last character alone,
            // so "abc" gives "AB:C".
            if (index > 0 && index % 2 == 0) {
                builder.append(":")
            }
            builder.append(name.uppercase(Locale.getDefault())[index])
        }
        return builder.toString()
    }

    fun getDisplayName() = address

    fun getNumber(): String? {
        if (mSipCall != null) {
            // Reads the username live from the attached call rather than the copied field.
            return mSipCall!!.remoteAddress.username
        }
        return null
    }

    fun setSipCall(mSipCall: Call) {
        this.mSipCall = mSipCall
    }

    /**
     * Empty string when the call carried no UUID header.
     */
    val UUID: String
        get() = uuid.orEmpty()

    companion object {

        @JvmStatic
        fun from(call: Call): VoipCall = VoipCall().apply {
            username = call.remoteAddress.username
            address = call.remoteAddress.displayName
            userAgent = call.remoteUserAgent ?: String.empty()
            // Each header lookup yields null when the call has no remote params.
            uuid = call.remoteParams?.getCustomHeader("UUID")
            sipInvite = call.remoteParams?.getCustomHeader("X-Kamailio-Timestamp")
            entranceUid = call.remoteParams?.getCustomHeader("EntranceUID")
            hasVideo = call.remoteParams?.isVideoEnabled == true
            imageUri = call.remoteParams?.getCustomHeader("snapshotUrl")
            openUrl = call.remoteParams?.getCustomHeader("openUrl")
            // True only for calls whose direction is Outgoing.
            isOutgoing = (call.dir == Call.Dir.Outgoing)
            setSipCall(call)
        }
    }
}
