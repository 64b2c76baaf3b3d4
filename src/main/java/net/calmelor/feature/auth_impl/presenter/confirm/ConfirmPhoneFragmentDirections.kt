/*
 * Builds the navigation actions available from the phone confirmation screen, each as a
 * NavDirections that pairs an action id with an argument Bundle. The companion factories are the
 * only way to create them. Actions without arguments use ActionOnlyNavDirections, and the others
 * use private data classes that fill the Bundle when arguments is read.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.data.SelectAddressData

class ConfirmPhoneFragmentDirections private constructor() {
    private data class ToSelectAddress(val selectAddressData: SelectAddressData) : NavDirections {
        override val actionId: Int = R.id.toSelectAddress

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // Tries Parcelable first and Serializable second; if SelectAddressData is neither,
                // the exception is thrown when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
                    result.putParcelable("selectAddressData", this.selectAddressData as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
                        throw UnsupportedOperationException(
                            SelectAddressData::class.java.name + " " +
                                    "must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("selectAddressData", this.selectAddressData as Serializable)
                }
                return result
            }
    }

    /**
     * The defaults give phone "" and needCall false; the Bundle key for needCall is "need_call".
     */
    private data class FromErrorToHome(
        val phone: String? = "",
        val needCall: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.fromErrorToHome

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                result.putBoolean("need_call", this.needCall)
                return result
            }
    }

    private data class FromConfirmToCall(
        val phone: String?
    ) : NavDirections {
        override val actionId: Int = R.id.fromConfirmToCall

        /**
         * phone may be null and is stored as null under "phone".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", phone)

                return result
            }
    }

    companion object {


        /**
         * Carries no arguments, so the destination receives an empty Bundle.
         */
        fun fromAuthToSynchronizer(): NavDirections {
            return ActionOnlyNavDirections(R.id.fromAuthToSynchronizer)
        }


        fun toSelectAddress(selectAddressData: SelectAddressData): NavDirections {
            return ToSelectAddress(selectAddressData)
        }


        fun fromConfirmToLogin(): NavDirections {
            return ActionOnlyNavDirections(R.id.fromConfirmToLogin)
        }


        /**
         * Kotlin defaults let callers pass only a phone, or nothing at all.
         */
        fun fromErrorToHome(phone: String? = "", needCall: Boolean = false): NavDirections {
            return FromErrorToHome(phone, needCall)
        }


        fun fromConfirmToCall(phone: String?): NavDirections {
            return FromConfirmToCall(phone)
        }
    }
}
