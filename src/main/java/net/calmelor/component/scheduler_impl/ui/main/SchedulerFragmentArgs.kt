/*
 * Carries the scheduler screen's navigation arguments: a required SchedulerType and an optional
 * uid. Both can be written to and read back from either a Bundle or a SavedStateHandle, under the
 * same two keys, "schedulerType" and "uid". A read fails with an exception if the type is missing
 * or null, while a missing uid becomes null. For example, SchedulerFragmentArgs(type,
 * null).toBundle() stores a null "uid", and fromBundle then finds that key, reads null and
 * rebuilds equal arguments.
 */
package net.calmelor.component.scheduler_impl.ui.main

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import net.calmelor.component.scheduler_api.data.SchedulerType

data class SchedulerFragmentArgs(
    val schedulerType: SchedulerType,
    val uid: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as a
        // Parcelable; an enum type takes the Serializable branch, since every Java enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java)) {
            __result.putParcelable("schedulerType", this.schedulerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
            __result.putSerializable("schedulerType", this.schedulerType as Serializable)
        } else {
            throw UnsupportedOperationException(SchedulerType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The uid key is written even when the value is null, so a later read sees the key and
        // yields null.
        __result.putString("uid", this.uid)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java)) {
            __result.set("schedulerType", this.schedulerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
            __result.set("schedulerType", this.schedulerType as Serializable)
        } else {
            throw UnsupportedOperationException(SchedulerType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("uid", this.uid)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SchedulerFragmentArgs {
            // Sets the class loader before any read, so Parcelable values whose classes come from
            // this module can be rebuilt from the bundle.
            bundle.classLoader = SchedulerFragmentArgs::class.java.classLoader
            val __schedulerType : SchedulerType?
            if (bundle.containsKey("schedulerType")) {
                if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    // A value stored under this key that is not a SchedulerType makes this cast
                    // throw a ClassCastException.
                    __schedulerType = bundle.get("schedulerType") as SchedulerType?
                } else {
                    throw UnsupportedOperationException(SchedulerType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, which is rejected here because
                // schedulerType is non-nullable.
                if (__schedulerType == null) {
                    throw IllegalArgumentException("Argument \"schedulerType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schedulerType\" is missing and does not have an android:defaultValue")
            }
            val __uid : String?
            if (bundle.containsKey("uid")) {
                __uid = bundle.getString("uid")
            } else {
                __uid = null
            }
            return SchedulerFragmentArgs(__schedulerType, __uid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SchedulerFragmentArgs {
            val __schedulerType : SchedulerType?
            if (savedStateHandle.contains("schedulerType")) {
                if (Parcelable::class.java.isAssignableFrom(SchedulerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SchedulerType::class.java)) {
                    // Unlike fromBundle, no class loader is set here, because the handle holds
                    // values directly.
                    __schedulerType = savedStateHandle.get<SchedulerType?>("schedulerType")
                } else {
                    throw UnsupportedOperationException(SchedulerType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__schedulerType == null) {
                    throw IllegalArgumentException("Argument \"schedulerType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"schedulerType\" is missing and does not have an android:defaultValue")
            }
            val __uid : String?
            if (savedStateHandle.contains("uid")) {
                __uid = savedStateHandle.get<String?>("uid")
            } else {
                __uid = null
            }
            return SchedulerFragmentArgs(__schedulerType, __uid)
        }
    }
}
