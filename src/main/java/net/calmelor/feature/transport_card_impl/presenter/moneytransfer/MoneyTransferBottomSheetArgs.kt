/*
 * Carries the bottom sheet's one required argument, uid, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "uid". Both readers throw IllegalArgumentException when the key
 * is absent or holds null.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoneyTransferBottomSheetArgs(
    val uid: String,
) : NavArgs {
    /**
     * Writes uid under the same "uid" key that fromBundle reads, so a bundle built here
     * round-trips back to an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uid", this.uid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("uid", this.uid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyTransferBottomSheetArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // its contents uses that loader.
            bundle.classLoader = MoneyTransferBottomSheetArgs::class.java.classLoader
            val __uid : String?
            if (bundle.containsKey("uid")) {
                __uid = bundle.getString("uid")
                if (__uid == null) {
                    throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
            }
            return MoneyTransferBottomSheetArgs(__uid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoneyTransferBottomSheetArgs {
            val __uid : String?
            if (savedStateHandle.contains("uid")) {
                // The generic get is typed to String? by the declared local, so a value of another
                // type under "uid" is not converted here.
                __uid = savedStateHandle["uid"]
                if (__uid == null) {
                    throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
            }
            return MoneyTransferBottomSheetArgs(__uid)
        }
    }
}
