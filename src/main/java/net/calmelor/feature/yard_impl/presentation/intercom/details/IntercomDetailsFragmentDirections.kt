/*
 * Builds the NavDirections for each action that leaves the intercom details screen: chat, widget
 * manual, notification settings, player and intercom access input. The constructor and the
 * direction classes are private, so callers go through the companion factory functions. Each
 * direction pairs a resource action id with a Bundle that is rebuilt on every read of arguments.
 * The two actions without arguments use ActionOnlyNavDirections, which carries only the action id.
 * The keys written here are the ones the destination screens have to read.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

class IntercomDetailsFragmentDirections private constructor() {
    /**
     * chatQid defaults to null and is written even when null, so the "chatQid" key is always
     * present in the bundle, possibly holding a null value.
     */
    private data class ToChat(
        val chatQid: String? = null
    ) : NavDirections {
        override val actionId: Int = net.calmelor.android.feature.yard_impl.R.id.toChat

        /**
         * Because arguments is a getter, each access builds a fresh Bundle from the current field
         * values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatQid", this.chatQid)
                return result
            }
    }

    /**
     * The defaults repeat those of the companion toPlayer, so leaving out an argument in either
     * place yields the same bundle.
     */
    private data class ToPlayer(
        val cameraInfo: CameraInfo,
        val cameraSourceType: CameraSourceType,
        val relayId: String? = "",
        val muteArchive: Boolean = true,
        val hasShareBtn: Boolean = false
    ) : NavDirections {
        override val actionId: Int = net.calmelor.android.feature.yard_impl.R.id.toPlayer

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each class is checked on its declared type, Parcelable before Serializable. An
                // enum CameraSourceType would go through putSerializable, since enums are
                // Serializable, and a type implementing neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                    result.putParcelable("cameraInfo", this.cameraInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
                    result.putSerializable("cameraInfo", this.cameraInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(CameraInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
                    result.putParcelable("cameraSourceType", this.cameraSourceType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
                    result.putSerializable("cameraSourceType",
                            this.cameraSourceType as Serializable)
                } else {
                    throw UnsupportedOperationException(CameraSourceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // relayId is stored as given, so the key holds null when null is passed and an
                // empty string under the default.
                result.putString("relayId", this.relayId)
                result.putBoolean("muteArchive", this.muteArchive)
                result.putBoolean("hasShareBtn", this.hasShareBtn)
                return result
            }
    }

    /**
     * Both fields default to the empty string, so the destination always receives two non-null
     * strings.
     */
    private data class ToIntercomAccessInput(
        val name: String = "",
        val phone: String = ""
    ) : NavDirections {
        override val actionId: Int = net.calmelor.android.feature.yard_impl.R.id.toIntercomAccessInput

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("name", this.name)
                result.putString("phone", this.phone)
                return result
            }
    }

    companion object {
        fun toChat(chatQid: String? = null): NavDirections = ToChat(chatQid)

        fun toWidgetManual(): NavDirections =
                ActionOnlyNavDirections(net.calmelor.android.feature.yard_impl.R.id.toWidgetManual)

        fun toNotificationsSettings(): NavDirections =
                ActionOnlyNavDirections(net.calmelor.android.feature.yard_impl.R.id.toNotificationsSettings)

        /**
         * Callers can pass just the camera and its source type. For example, toPlayer(info, type)
         * produces relayId "", muteArchive true and hasShareBtn false.
         */
        fun toPlayer(
            cameraInfo: CameraInfo,
            cameraSourceType: CameraSourceType,
            relayId: String? = "",
            muteArchive: Boolean = true,
            hasShareBtn: Boolean = false
        ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId, muteArchive,
                hasShareBtn)

        fun toIntercomAccessInput(name: String = "", phone: String = ""): NavDirections =
                ToIntercomAccessInput(name, phone)
    }
}
