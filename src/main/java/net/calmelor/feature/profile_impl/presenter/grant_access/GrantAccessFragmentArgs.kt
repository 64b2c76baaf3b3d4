/*
 * Holds two optional navigation arguments, userId and address, and turns them into, or reads them
 * back from, a Bundle or a SavedStateHandle under the same string keys. Values are written by
 * toBundle and toSavedStateHandle and read by the companion's fromBundle and fromSavedStateHandle.
 * A key that is absent reads back as null, so a round trip keeps both values, nulls included.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GrantAccessFragmentArgs(
    val userId: String? = null,
    val address: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // Null values are still stored, so the key exists and fromBundle reads it back as null.
        putString("userId", this@GrantAccessFragmentArgs.userId)
        putString("address", this@GrantAccessFragmentArgs.address)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("userId", this@GrantAccessFragmentArgs.userId)
        set("address", this@GrantAccessFragmentArgs.address)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GrantAccessFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = GrantAccessFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                __userId = null
            }
            val __address : String?
            if (bundle.containsKey("address")) {
                __address = bundle.getString("address")
            } else {
                __address = null
            }
            return GrantAccessFragmentArgs(__userId, __address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GrantAccessFragmentArgs {
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                // The String? type of the declared variable selects the type for this generic
                // lookup.
                __userId = savedStateHandle["userId"]
            } else {
                __userId = null
            }
            val __address : String?
            if (savedStateHandle.contains("address")) {
                __address = savedStateHandle["address"]
            } else {
                __address = null
            }
            return GrantAccessFragmentArgs(__userId, __address)
        }
    }
}
