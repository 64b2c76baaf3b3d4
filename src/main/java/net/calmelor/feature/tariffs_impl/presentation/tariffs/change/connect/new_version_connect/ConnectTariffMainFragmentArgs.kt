/*
 * Holds the two string arguments of the connect-tariff screen, tariffId and tariffType, and
 * converts them to and from a Bundle or a SavedStateHandle under the same keys. Both readers check
 * each key in turn and throw IllegalArgumentException on a missing key or a null value, so a built
 * instance always has both fields set. The keys must match the ones that
 * AvailableTariffMainFragmentDirections writes into its arguments Bundle.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConnectTariffMainFragmentArgs(
    val tariffId: String,
    val tariffType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tariffId", this.tariffId)
        result.putString("tariffType", this.tariffType)
        return result
    }

    /**
     * Writes the same keys that fromSavedStateHandle reads, so a round trip through the handle
     * gives back an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tariffId", this.tariffId)
        result.set("tariffType", this.tariffType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectTariffMainFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its contents
            // with this class's loader.
            bundle.setClassLoader(ConnectTariffMainFragmentArgs::class.java.classLoader)
            val tariffId : String?
            if (bundle.containsKey("tariffId")) {
                tariffId = bundle.getString("tariffId")
                if (tariffId == null) {
                    throw IllegalArgumentException("Argument \"tariffId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tariffId\" is missing and does not have an android:defaultValue")
            }
            val tariffType : String?
            if (bundle.containsKey("tariffType")) {
                tariffType = bundle.getString("tariffType")
                if (tariffType == null) {
                    throw IllegalArgumentException("Argument \"tariffType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tariffType\" is missing and does not have an android:defaultValue")
            }
            return ConnectTariffMainFragmentArgs(tariffId, tariffType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectTariffMainFragmentArgs {
            val tariffId : String?
            if (savedStateHandle.contains("tariffId")) {
                tariffId = savedStateHandle["tariffId"]
                if (tariffId == null) {
                    throw IllegalArgumentException("Argument \"tariffId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tariffId\" is missing and does not have an android:defaultValue")
            }
            val tariffType : String?
            if (savedStateHandle.contains("tariffType")) {
                tariffType = savedStateHandle["tariffType"]
                if (tariffType == null) {
                    throw IllegalArgumentException("Argument \"tariffType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tariffType\" is missing and does not have an android:defaultValue")
            }
            return ConnectTariffMainFragmentArgs(tariffId, tariffType)
        }
    }
}
