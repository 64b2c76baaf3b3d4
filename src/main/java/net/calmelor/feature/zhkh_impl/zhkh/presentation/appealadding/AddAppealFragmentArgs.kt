/*
 * Carries the add-appeal screen's navigation arguments, an optional details string and an optional
 * Appeal, and converts them to and from a Bundle or a SavedStateHandle. Both writers use the keys
 * "appealDetails" and "appeal", and both readers look those keys up again, so renaming a key means
 * changing all four methods. The Appeal is stored as Parcelable when its class implements
 * Parcelable, otherwise as Serializable.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.zhkh_api.data.Appeal

data class AddAppealFragmentArgs(
    val appealDetails: String? = null,
    val appeal: Appeal? = null
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("appealDetails", appealDetails)
            // Parcelable is checked first, so a class implementing both is written as Parcelable.
            // If Appeal implements neither, no "appeal" entry is written, and fromBundle then
            // returns a null appeal.
            if (Parcelable::class.java.isAssignableFrom(Appeal::class.java)) {
                putParcelable("appeal", appeal as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
                putSerializable("appeal", appeal as Serializable?)
            }
        }
    }

    /**
     * Mirrors toBundle key for key, and appealDetails is set even when it is null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("appealDetails", appealDetails)
            if (Parcelable::class.java.isAssignableFrom(Appeal::class.java)) {
                set("appeal", appeal as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
                set("appeal", appeal as Serializable?)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAppealFragmentArgs {
            // The bundle needs this class loader to rebuild the Appeal object when it is read
            // below.
            bundle.setClassLoader(AddAppealFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both give a null appealDetails.
            val appealDetails = if (bundle.containsKey("appealDetails")) {
                bundle.getString("appealDetails")
            } else {
                null
            }

            // The exception is thrown only when the key exists and Appeal implements neither
            // interface. An absent key simply gives a null appeal.
            val appeal = if (bundle.containsKey("appeal")) {
                val parcelable =
                    if (Parcelable::class.java.isAssignableFrom(Appeal::class.java) || Serializable::class.java.isAssignableFrom(
                            Appeal::class.java
                        )
                    ) {
                        // The cast throws ClassCastException if the stored value is not an Appeal.
                        bundle.get("appeal") as Appeal?
                    } else {
                        throw UnsupportedOperationException(
                            "${Appeal::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                parcelable
            } else {
                null
            }

            return AddAppealFragmentArgs(appealDetails, appeal)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAppealFragmentArgs {
            // Same key rules as fromBundle: a missing key and a stored null both end up null.
            val appealDetails = if (savedStateHandle.contains("appealDetails")) {
                savedStateHandle.get<String>("appealDetails")
            } else {
                null
            }

            val appeal = if (savedStateHandle.contains("appeal")) {
                val parcelable =
                    if (Parcelable::class.java.isAssignableFrom(Appeal::class.java) || Serializable::class.java.isAssignableFrom(
                            Appeal::class.java
                        )
                    ) {
                        // Returns null when the stored value is null.
                        savedStateHandle.get<Appeal>("appeal")
                    } else {
                        throw UnsupportedOperationException(
                            "${Appeal::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                parcelable
            } else {
                null
            }

            return AddAppealFragmentArgs(appealDetails, appeal)
        }
    }
}
