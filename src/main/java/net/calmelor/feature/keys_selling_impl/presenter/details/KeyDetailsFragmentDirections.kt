/*
 * Builds the navigation action from the key details screen to the subscription info screen,
 * passing the optional recommended pay text in a Bundle under "recommendedPay", where a null
 * argument is stored as null.
 */
package net.calmelor.feature.keys_selling_impl.presenter.details

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.keys_selling_impl.R

class KeyDetailsFragmentDirections private constructor() {
    private data class KeyToSubsInfo(
        val recommendedPay: String?
    ) : NavDirections {
        override val actionId: Int = R.id.keyToSubsInfo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("recommendedPay", this.recommendedPay)
                return result
            }
    }

    companion object {
        fun keyToSubsInfo(recommendedPay: String?): NavDirections =
            KeyToSubsInfo(recommendedPay)
    }
}
