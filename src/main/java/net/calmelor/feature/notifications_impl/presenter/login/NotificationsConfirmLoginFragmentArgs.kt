/*
 * Carries the single required ConfirmLoginType argument for the confirm-login screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "type". Each direction tries
 * Parcelable first, then Serializable, by checking the class at run time, and throws
 * UnsupportedOperationException if neither fits. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so a constructed instance always has a non-null type.
 */
package net.calmelor.feature.notifications_impl.presenter.login

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.notifications_impl.data.models.ConfirmLoginType

data class NotificationsConfirmLoginFragmentArgs(
  val type: ConfirmLoginType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the value, so every instance takes the same branch;
    // an enum passes the Serializable test.
    if (Parcelable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(
          ConfirmLoginType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same branching as toBundle, so either target stores the same value under the same key.
    if (Parcelable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(
          ConfirmLoginType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationsConfirmLoginFragmentArgs {
      // The class loader is set before get so a Parcelable value can be unmarshalled with this
      // module's classes.
      bundle.classLoader = NotificationsConfirmLoginFragmentArgs::class.java.classLoader
      val __type : ConfirmLoginType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmLoginType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
          // If the key holds a non-null value of another type, this cast fails with
          // ClassCastException.
          __type = bundle.get("type") as ConfirmLoginType?
          if (__type == null) {
            throw IllegalArgumentException(
                "Argument \"type\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(
              ConfirmLoginType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return NotificationsConfirmLoginFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationsConfirmLoginFragmentArgs {
      val __type : ConfirmLoginType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmLoginType::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
          // The typed get infers ConfirmLoginType? from the declared variable; a stored null ends
          // in the exception below.
          __type = savedStateHandle["type"]
          if (__type == null) {
            throw IllegalArgumentException(
                "Argument \"type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(
              ConfirmLoginType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return NotificationsConfirmLoginFragmentArgs(__type)
    }
  }
}
