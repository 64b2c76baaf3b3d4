/*
 * Builds the navigation action to the contract access grant destination: the companion factory
 * wraps an optional user id and address in a private NavDirections, which supplies the action id
 * and packs both values into a Bundle.
 */
package net.calmelor.feature.profile_impl.presenter.sharing

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.profile_impl.R

class SharingFragmentDirections private constructor() {
    private data class ToContractAccessGrant(val userId: String? = null, val address: String? = null) : NavDirections {
        override val actionId: Int = R.id.toContractAccessGrant

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Both keys are written even when the value is null, so the receiving side always
            // finds userId and address, possibly as null.
            result.putString("userId", this.userId)
            result.putString("address", this.address)
            return result
        }
    }

    companion object {
        fun toContractAccessGrant(userId: String? = null, address: String? = null): NavDirections = ToContractAccessGrant(userId, address)
    }
}
