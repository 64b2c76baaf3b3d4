/*
 * Carries the comments screen's single required appeal argument between navigation and the
 * fragment under the key "appeal". It converts that argument to and from a Bundle or a
 * SavedStateHandle. Each direction chooses Parcelable or Serializable storage from the declared
 * AppealUi type. Reading throws when the key is absent or holds null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

data class AppealCommentsFragmentArgs(
  val appeal: AppealUi
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the AppealUi class, not on the instance, so every call takes the same
    // branch; Parcelable wins when the type implements both.
    if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java)) {
      result.putParcelable("appeal", this.appeal as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
      result.putSerializable("appeal", this.appeal as Serializable)
    } else {
      throw UnsupportedOperationException(AppealUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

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
    fun fromBundle(bundle: Bundle): AppealCommentsFragmentArgs {
      // Sets the bundle's class loader to this class's loader so that the stored AppealUi can be
      // rebuilt when the bundle is read.
      bundle.classLoader = AppealCommentsFragmentArgs::class.java.classLoader
      val __appeal : AppealUi?
      if (bundle.containsKey("appeal")) {
        if (Parcelable::class.java.isAssignableFrom(AppealUi::class.java) ||
            Serializable::class.java.isAssignableFrom(AppealUi::class.java)) {
          // A present value that is not an AppealUi makes this cast throw ClassCastException,
          // while a null value passes the cast and is rejected below.
          __appeal = bundle.get("appeal") as AppealUi?
        } else {
          throw UnsupportedOperationException(AppealUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true for a key mapped to null, so a null appeal gets past the key check
        // and is rejected here instead.
        if (__appeal == null) {
          throw IllegalArgumentException("Argument \"appeal\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appeal\" is missing and does not have an android:defaultValue")
      }
      return AppealCommentsFragmentArgs(__appeal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppealCommentsFragmentArgs {
      // Mirrors fromBundle, without the class loader step, and reads through SavedStateHandle.get.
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
      return AppealCommentsFragmentArgs(__appeal)
    }
  }
}
