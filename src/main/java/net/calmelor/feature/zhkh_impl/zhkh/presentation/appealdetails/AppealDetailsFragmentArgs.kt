/*
 * Holds the one required Appeal argument and moves it to and from a Bundle or SavedStateHandle,
 * always under the key "appeal". Each direction checks at runtime whether Appeal is Parcelable or
 * Serializable and throws UnsupportedOperationException if it is neither. The readers throw
 * IllegalArgumentException when the key is missing or holds null, so the writing side must use the
 * same key.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.zhkh_api.data.Appeal

data class AppealDetailsFragmentArgs(
	val appeal: Appeal
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		// The check is on the Appeal class, not on the value, so the branch never changes between
		// calls; a type that implements both interfaces takes the Parcelable path.
		if (Parcelable::class.java.isAssignableFrom(Appeal::class.java)) {
			result.putParcelable("appeal", this.appeal as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
			result.putSerializable("appeal", this.appeal as Serializable)
		} else {
			throw UnsupportedOperationException(Appeal::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(Appeal::class.java)) {
			result.set("appeal", this.appeal as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
			result.set("appeal", this.appeal as Serializable)
		} else {
			throw UnsupportedOperationException(Appeal::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AppealDetailsFragmentArgs {
			// Bundle needs the app's class loader to rebuild a custom Parcelable or Serializable
			// class when it reads the value.
			bundle.setClassLoader(AppealDetailsFragmentArgs::class.java.classLoader)
			val __appeal : Appeal?
			if (bundle.containsKey("appeal")) {
				if (Parcelable::class.java.isAssignableFrom(Appeal::class.java) ||
						Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
					// The untyped get is cast to Appeal?, so a value of another type under
					// "appeal" fails here with ClassCastException.
					__appeal = bundle.get("appeal") as Appeal?
				} else {
					throw UnsupportedOperationException(Appeal::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key can be present with a null value, which this non-null argument rejects.
				if (__appeal == null) {
					throw IllegalArgumentException("Argument \"appeal\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"appeal\" is missing and does not have an android:defaultValue")
			}
			return AppealDetailsFragmentArgs(__appeal)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				AppealDetailsFragmentArgs {
			val __appeal : Appeal?
			if (savedStateHandle.contains("appeal")) {
				if (Parcelable::class.java.isAssignableFrom(Appeal::class.java) ||
						Serializable::class.java.isAssignableFrom(Appeal::class.java)) {
					// The type parameter is inferred from Appeal?, so no explicit cast is written.
					__appeal = savedStateHandle["appeal"]
				} else {
					throw UnsupportedOperationException(Appeal::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__appeal == null) {
					throw IllegalArgumentException("Argument \"appeal\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"appeal\" is missing and does not have an android:defaultValue")
			}
			return AppealDetailsFragmentArgs(__appeal)
		}
	}
}
