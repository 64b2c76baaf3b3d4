/*
 * Moves the confirm-by-user screen's five arguments between a Bundle or a SavedStateHandle and one
 * typed object. toBundle and toSavedStateHandle write each field under a fixed key. fromBundle and
 * fromSavedStateHandle read the same keys back, so the key strings must match in both directions.
 * When reading, every key is required: a missing key throws IllegalArgumentException, and so does
 * a null phone. The message key must be present, but its value may be null.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ConfirmByUserFragmentArgs(
  public val phone: String,
  public val authType: Int,
  public val callbackTime: Int,
  public val callbackTimeDefault: Int,
  public val message: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // phone is non-null here, so the null check in fromBundle passes when this bundle is read
    // back.
    result.putString("phone", this.phone)
    // Stored under "auth_type", not the property name. Both readers look up this same key.
    result.putInt("auth_type", this.authType)
    result.putInt("callbackTime", this.callbackTime)
    result.putInt("callbackTimeDefault", this.callbackTimeDefault)
    // A null message is still written, so the key exists and fromBundle's presence check for
    // "message" succeeds with a null value.
    result.putString("message", this.message)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    result.set("auth_type", this.authType)
    result.set("callbackTime", this.callbackTime)
    result.set("callbackTimeDefault", this.callbackTimeDefault)
    // As in toBundle, a null message still creates the key, so fromSavedStateHandle accepts it.
    result.set("message", this.message)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConfirmByUserFragmentArgs {
      // Sets the loader before any get call, so unparcelling uses the loader that loaded this
      // class.
      bundle.classLoader = ConfirmByUserFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        // A present key holding null is rejected just like a missing key, so phone stays non-null.
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __authType : Int
      if (bundle.containsKey("auth_type")) {
        // getInt returns 0 for an absent key, so the containsKey check above is what makes this
        // argument required rather than a silent 0.
        __authType = bundle.getInt("auth_type")
      } else {
        throw IllegalArgumentException("Required argument \"auth_type\" is missing and does not have an android:defaultValue")
      }
      val __callbackTime : Int
      if (bundle.containsKey("callbackTime")) {
        __callbackTime = bundle.getInt("callbackTime")
      } else {
        throw IllegalArgumentException("Required argument \"callbackTime\" is missing and does not have an android:defaultValue")
      }
      val __callbackTimeDefault : Int
      if (bundle.containsKey("callbackTimeDefault")) {
        __callbackTimeDefault = bundle.getInt("callbackTimeDefault")
      } else {
        throw IllegalArgumentException("Required argument \"callbackTimeDefault\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        // There is no null check because message is nullable. Only a missing key fails.
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      // Values are passed in declaration order: phone, authType, callbackTime,
      // callbackTimeDefault, message.
      return ConfirmByUserFragmentArgs(__phone, __authType, __callbackTime, __callbackTimeDefault,
          __message)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmByUserFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __authType : Int?
      if (savedStateHandle.contains("auth_type")) {
        // The handle has no zero default and may hold null under a present key. The boxed Int? is
        // therefore checked before it is unboxed for the constructor.
        __authType = savedStateHandle["auth_type"]
        if (__authType == null) {
          throw IllegalArgumentException("Argument \"auth_type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"auth_type\" is missing and does not have an android:defaultValue")
      }
      val __callbackTime : Int?
      if (savedStateHandle.contains("callbackTime")) {
        __callbackTime = savedStateHandle["callbackTime"]
        if (__callbackTime == null) {
          throw IllegalArgumentException("Argument \"callbackTime\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callbackTime\" is missing and does not have an android:defaultValue")
      }
      val __callbackTimeDefault : Int?
      if (savedStateHandle.contains("callbackTimeDefault")) {
        __callbackTimeDefault = savedStateHandle["callbackTimeDefault"]
        if (__callbackTimeDefault == null) {
          throw IllegalArgumentException("Argument \"callbackTimeDefault\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callbackTimeDefault\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        // A stored null is accepted as is.
        __message = savedStateHandle["message"]
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return ConfirmByUserFragmentArgs(__phone, __authType, __callbackTime, __callbackTimeDefault,
          __message)
    }
  }
}
