/*
 * Produces NavDirections for the toConnectTariffV2 action. It packs tariffId and tariffType into a
 * Bundle under the keys that ConnectTariffMainFragmentArgs.fromBundle reads.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.tariffs_impl.R

/**
 * The private constructor and the private ToConnectTariffV2 class leave the companion's
 * toConnectTariffV2 as the only way to create these directions.
 */
class AvailableTariffMainFragmentDirections private constructor() {
    private data class ToConnectTariffV2(
        val tariffId: String,
        val tariffType: String
    ) : NavDirections {
        override val actionId: Int = R.id.toConnectTariffV2

        /**
         * Each access builds a new Bundle from the current field values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tariffId", this.tariffId)
                result.putString("tariffType", this.tariffType)
                return result
            }
    }

    companion object {
        fun toConnectTariffV2(tariffId: String, tariffType: String): NavDirections = ToConnectTariffV2(tariffId, tariffType)
    }
}
