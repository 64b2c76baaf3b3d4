/*
 * Carries a tariff id and a TariffType for the connect-tariff screen, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "tariffId" and "type". The write methods
 * check at run time whether TariffType implements Parcelable, then Serializable, and throw
 * UnsupportedOperationException if it implements neither. The read methods require both keys and a
 * non-null type.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.tariffs_api.data.TariffType

data class ConnectTariffFragmentArgs(
        val tariffId: Int,
        val type: TariffType
) : NavArgs {
    /**
     * Parcelable wins when TariffType implements both interfaces. An enum type is Serializable, so
     * it takes the second branch unless it also implements Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tariffId", this.tariffId)
        if (Parcelable::class.java.isAssignableFrom(TariffType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(TariffType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, but stores values through the handle's indexed set
     * instead of typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["tariffId"] = this.tariffId
        if (Parcelable::class.java.isAssignableFrom(TariffType::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TariffType::class.java)) {
            result["type"] = this.type as Serializable
        } else {
            throw UnsupportedOperationException(TariffType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectTariffFragmentArgs {
            var tariffId: Int?
            bundle.classLoader = ConnectTariffFragmentArgs::class.java.classLoader
            // tariffId is checked before type, so a bundle missing both keys reports tariffId as
            // the missing argument.
            if (bundle.containsKey("tariffId")) {
                tariffId = bundle.getInt("tariffId")
            } else {
                throw IllegalArgumentException("Required argument \"tariffId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(TariffType::class.java) || Serializable::class.java.isAssignableFrom(TariffType::class.java)) {
                    // bundle.get returns whatever was stored under the key. The cast throws
                    // ClassCastException if the key holds another type. A stored null passes the
                    // cast and is rejected below.
                    val type = bundle.get("type") as TariffType?
                    if (type != null) {
                        return ConnectTariffFragmentArgs(tariffId, type)
                    }
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
                throw UnsupportedOperationException(TariffType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }

        /**
         * Makes the same checks as fromBundle in the same order. A handle can hold null under a
         * present key, so tariffId gets its own null check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectTariffFragmentArgs {
            if (savedStateHandle.contains("tariffId")) {
                val tariffId = savedStateHandle.get<Int?>("tariffId") ?: throw IllegalArgumentException("Argument \"tariffId\" of type integer does not support null values")
                if (savedStateHandle.contains("type")) {
                    if (Parcelable::class.java.isAssignableFrom(TariffType::class.java) || Serializable::class.java.isAssignableFrom(TariffType::class.java)) {
                        val tariffType = savedStateHandle.get<TariffType?>("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                        return ConnectTariffFragmentArgs(tariffId, tariffType)
                    }
                    throw UnsupportedOperationException(TariffType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"tariffId\" is missing and does not have an android:defaultValue")
        }
    }
}
