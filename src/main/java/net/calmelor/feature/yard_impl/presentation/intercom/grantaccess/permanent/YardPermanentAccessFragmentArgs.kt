/*
 * Holds the two optional navigation arguments of the permanent-access screen, relayId and address,
 * and converts them to and from a Bundle or a SavedStateHandle. Both directions use the same
 * string keys, so values written by toBundle or toSavedStateHandle are read back by the matching
 * companion factory. A missing key yields null rather than an error.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YardPermanentAccessFragmentArgs(
  val relayId: String? = null,
  val address: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("relayId", this.relayId)
    result.putString("address", this.address)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("relayId", this.relayId)
    result.set("address", this.address)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YardPermanentAccessFragmentArgs {
      bundle.classLoader = YardPermanentAccessFragmentArgs::class.java.classLoader
      val __relayId : String?
      if (bundle.containsKey("relayId")) {
        __relayId = bundle.getString("relayId")
      } else {
        __relayId = null
      }
      val __address : String?
      if (bundle.containsKey("address")) {
        __address = bundle.getString("address")
      } else {
        __address = null
      }
      return YardPermanentAccessFragmentArgs(__relayId, __address)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        YardPermanentAccessFragmentArgs {
      val __relayId : String?
      if (savedStateHandle.contains("relayId")) {
        __relayId = savedStateHandle["relayId"]
      } else {
        __relayId = null
      }
      val __address : String?
      if (savedStateHandle.contains("address")) {
        __address = savedStateHandle["address"]
      } else {
        __address = null
      }
      return YardPermanentAccessFragmentArgs(__relayId, __address)
    }
  }
}
