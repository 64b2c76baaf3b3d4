/*
 * Builds the navigation action from the stream player to the sharing destination, carrying a relay
 * id and an optional address as arguments.
 */
package com.calmelor.lk.ui.player

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calmelor.lk.R

class StreamPlayerFragmentDirections private constructor() {
    private data class ToSharing(
        val relayId: String,
        val address: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.toSharing
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("relayId", this.relayId)
                // A null address is still written under its key, so the destination finds the key
                // present with a null value.
                result.putString("address", this.address)
                return result
            }
    }

    companion object {
        fun toSharing(
            relayId: String, address: String? = null
        ): NavDirections = ToSharing(relayId, address)
    }
}
