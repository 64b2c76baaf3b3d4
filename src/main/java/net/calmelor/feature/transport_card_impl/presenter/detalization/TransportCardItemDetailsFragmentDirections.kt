/*
 * Builds the two navigation actions that leave the detail screen: one to the payment bottom sheet
 * and one to money transfer. Each action carries only the card uid, under the key "uid".
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.navigation.NavDirections

import net.calmelor.android.feature.transport_card_impl.R

public class TransportCardItemDetailsFragmentDirections private constructor() {
  private data class ActionDetailsFragmentToDetailsBottomSheet(
    val uid: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailsFragment_to_detailsBottomSheet

    /**
     * A new Bundle is built each time the property is read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("uid", this.uid)
        return result
      }
  }

  private data class ToMoneyTransfer(
    val uid: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_moneyTransfer

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("uid", this.uid)
        return result
      }
  }

  public companion object {
    public fun actionDetailsFragmentToDetailsBottomSheet(uid: String): NavDirections =
        ActionDetailsFragmentToDetailsBottomSheet(uid)

    public fun toMoneyTransfer(uid: String): NavDirections = ToMoneyTransfer(uid)
  }
}
