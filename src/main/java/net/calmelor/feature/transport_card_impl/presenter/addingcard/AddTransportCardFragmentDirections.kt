/*
 * Supplies the single navigation action from the adding-card fragment into the smart keys
 * detalization graph, with no arguments.
 */
package net.calmelor.feature.transport_card_impl.presenter.addingcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.transport_card_impl.R

class AddTransportCardFragmentDirections private constructor() {

    companion object {

        /**
         * Returns a new object on each call, and its argument bundle is always empty.
         */
        fun actionAddTransportCardFragmentToSmartKeysDetalizationGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addTransportCardFragment_to_smart_keys_detalization_graph)
    }
}
