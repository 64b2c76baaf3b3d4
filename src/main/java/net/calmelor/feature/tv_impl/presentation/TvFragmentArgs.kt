/*
 * Converts the single navigation argument unlockLandscape between a typed value and a Bundle or
 * SavedStateHandle. The two to-methods write it under the key "unlockLandscape", and the two
 * from-methods read it back under that same key. The key string must therefore stay identical in
 * all four methods.
 */
package net.calmelor.feature.tv_impl.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TvFragmentArgs(
	val unlockLandscape: Boolean = true
) : NavArgs {
	@Suppress("CanBeVal", "DEPRECATION")
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putBoolean("unlockLandscape", this.unlockLandscape)
		return result
	}

	@Suppress("CanBeVal", "DEPRECATION")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("unlockLandscape", this.unlockLandscape)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): TvFragmentArgs {
			// The class loader is set before anything is read from the bundle.
			bundle.setClassLoader(TvFragmentArgs::class.java.classLoader)
			val __unlockLandscape :Boolean
			if (bundle.containsKey("unlockLandscape")) {
				__unlockLandscape = bundle.getBoolean("unlockLandscape")
			} else {
				// A missing key falls back to true, the same as the constructor default.
				__unlockLandscape = true
			}
			return TvFragmentArgs(__unlockLandscape)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvFragmentArgs {
			val __unlockLandscape : Boolean?
			if (savedStateHandle.contains("unlockLandscape")) {
				__unlockLandscape = savedStateHandle["unlockLandscape"]
				// A key that is present but holds null is rejected, unlike a missing key, which
				// defaults to true.
				if (__unlockLandscape == null) {
					throw IllegalArgumentException("Argument \"unlockLandscape\" of type boolean does not support null values")
				}
			} else {
				__unlockLandscape = true
			}
			return TvFragmentArgs(__unlockLandscape)
		}
	}
}
