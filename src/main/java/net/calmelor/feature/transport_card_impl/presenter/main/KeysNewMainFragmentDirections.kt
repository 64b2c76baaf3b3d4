/*
 * Supplies navigation directions without arguments from the new key screen, each wrapping one
 * action id in a new ActionOnlyNavDirections on every call. The private constructor leaves the
 * companion functions as the only way to reach them.
 */
package net.calmelor.feature.transport_card_impl.presenter.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.transport_card_impl.R

class KeysNewMainFragmentDirections private constructor() {
  companion object {
    fun actionNewKeyFragmentToKeysNfcCheckFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newKeyFragment_to_keysNfcCheckFragment)

    fun actionToAddTransportCardBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_addTransportCardBottomSheet)

    fun actionNewKeyFragmentToSmartKeysDetalizationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newKeyFragment_to_smart_keys_detalization_graph)
  }
}
