/*
 * Holds the optional userId navigation argument for the confirm-access-code screen and converts it
 * to and from a Bundle or a SavedStateHandle, always under the same "userId" key, so both
 * directions stay symmetric.
 */
package net.calmelor.feature.profile_impl.presenter.confirm_access_code

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmAccessCodeFragmentArgs(
    val userId: String? = null
) : NavArgs {

    @Suppress("DEPRECATION")
    fun toBundle() = Bundle().apply {
        putString("userId", this@ConfirmAccessCodeFragmentArgs.userId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("userId", userId)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ConfirmAccessCodeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ConfirmAccessCodeFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the constructor default; fromSavedStateHandle
            // follows the same rule.
            return ConfirmAccessCodeFragmentArgs(
                userId = if (bundle.containsKey("userId")) bundle.getString("userId") else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            ConfirmAccessCodeFragmentArgs(
                userId = if (savedStateHandle.contains("userId")) savedStateHandle["userId"] else null
            )
    }
}
