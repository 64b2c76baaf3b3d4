/*
 * Carries the optional EquipmentUiState argument of EquipmentDetailFragment and converts it to and
 * from a Bundle or a SavedStateHandle under the key "equipmentUiState". When writing, it checks at
 * run time which interface EquipmentUiState implements and uses putParcelable or putSerializable
 * to match. When reading, it accepts either interface and casts the stored value back. A missing
 * key yields null.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState

/**
 * Аргументы для [EquipmentDetailFragment]
 *
 */
public data class EquipmentDetailFragmentArgs(
    public val equipmentUiState: EquipmentUiState? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, no key is written, and fromBundle later returns
        // null.
        if (Parcelable::class.java.isAssignableFrom(EquipmentUiState::class.java)) {
            result.putParcelable("equipmentUiState", this.equipmentUiState as
                    Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EquipmentUiState::class.java)) {
            result.putSerializable("equipmentUiState", this.equipmentUiState as
                    Serializable?)
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EquipmentUiState::class.java)) {
            result.set("equipmentUiState", this.equipmentUiState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EquipmentUiState::class.java)) {
            result.set("equipmentUiState", this.equipmentUiState as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EquipmentDetailFragmentArgs {
            // The class loader is set before reading so the Bundle can find the EquipmentUiState
            // class when it unparcels the stored value.
            bundle.classLoader = EquipmentDetailFragmentArgs::class.java.classLoader
            val __equipmentUiState : EquipmentUiState?
            if (bundle.containsKey("equipmentUiState")) {
                if (Parcelable::class.java.isAssignableFrom(EquipmentUiState::class.java) ||
                    Serializable::class.java.isAssignableFrom(EquipmentUiState::class.java)) {
                    // A value of some other type under this key makes the cast throw
                    // ClassCastException, and a stored null comes back as null.
                    __equipmentUiState = bundle.get("equipmentUiState") as EquipmentUiState?
                } else {
                    // This is reached only when the key is present but the type implements neither
                    // interface.
                    throw UnsupportedOperationException(EquipmentUiState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __equipmentUiState = null
            }
            return EquipmentDetailFragmentArgs(__equipmentUiState)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EquipmentDetailFragmentArgs {
            // This uses the same checks as fromBundle but reads from the handle, and a present key
            // that holds null also gives null.
            val __equipmentUiState : EquipmentUiState?
            if (savedStateHandle.contains("equipmentUiState")) {
                if (Parcelable::class.java.isAssignableFrom(EquipmentUiState::class.java) ||
                    Serializable::class.java.isAssignableFrom(EquipmentUiState::class.java)) {
                    __equipmentUiState = savedStateHandle.get<EquipmentUiState?>("equipmentUiState")
                } else {
                    throw UnsupportedOperationException(EquipmentUiState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __equipmentUiState = null
            }
            return EquipmentDetailFragmentArgs(__equipmentUiState)
        }
    }
}
