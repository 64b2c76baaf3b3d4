/*
 * Holds one required AppealUi under the key "appeal" and turns it into a Bundle or
 * SavedStateHandle and back. Each writer checks at runtime whether the AppealUi class is
 * Parcelable or Serializable and stores the value that way. Each reader requires the key to be
 * present and its value to be non-null, and otherwise throws IllegalArgumentException. Values
 * written by toBundle are read by fromBundle, and those from toSavedStateHandle by
 * fromSavedStateHandle, using the same key.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

data class AppealDetailsFragmentNewArgs(
  val appeal: AppealUi
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is always stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java)) {
      result.putParcelable("appeal", this.appeal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
      result.putSerializable("appeal", this.appeal as Serializable)
    } else {
      // The check is on the AppealUi class, not on this instance, so this branch fails the same
      // way for every value.
      throw UnsupportedOperationException(AppealUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java)) {
      result.set("appeal", this.appeal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
      result.set("appeal", this.appeal as Serializable)
    } else {
      throw UnsupportedOperationException(AppealUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppealDetailsFragmentNewArgs {
      // Setting the class loader lets the stored AppealUi be unmarshalled with the classes visible
      // to this module.
      bundle.classLoader = AppealDetailsFragmentNewArgs::class.java.classLoader
      val __appeal : AppealUi?
      if (bundle.containsKey("appeal")) {
        if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java) ||
            Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
          // If a value of another type is stored under "appeal", the cast throws
          // ClassCastException here.
          __appeal = bundle.get("appeal") as AppealUi?
        } else {
          throw UnsupportedOperationException(AppealUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, while a missing key is rejected
        // at the outer else.
        if (__appeal == null) {
          throw IllegalArgumentException("Argument \"appeal\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appeal\" is missing and does not have an android:defaultValue")
      }
      return AppealDetailsFragmentNewArgs(__appeal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AppealDetailsFragmentNewArgs {
      val __appeal : AppealUi?
      if (savedStateHandle.contains("appeal")) {
        if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java) ||
            Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
          __appeal = savedStateHandle.get<AppealUi?>("appeal")
        } else {
          throw UnsupportedOperationException(AppealUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__appeal == null) {
          throw IllegalArgumentException("Argument \"appeal\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appeal\" is missing and does not have an android:defaultValue")
      }
      return AppealDetailsFragmentNewArgs(__appeal)
    }
  }
}
