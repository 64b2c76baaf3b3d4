/*
 * Builds the navigation action that takes a tariff id and a TariffType to the connect-tariff
 * destination. Callers get it only through the companion factory, and the private data class packs
 * both values into a new Bundle each time its arguments are read.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.feature.tariffs_api.data.TariffType

class AvailableTariffsFragmentDirections private constructor() {
  private data class ToConnectTariff(
    public val tariffId: Int,
    public val type: TariffType
  ) : NavDirections {
    public override val actionId: Int = R.id.toConnectTariff

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tariffId", this.tariffId)
        // The check runs on TariffType's class at runtime, so Parcelable is used if it implements
        // both, and the getter throws if it implements neither.
        if (Parcelable::class.java.isAssignableFrom(TariffType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(TariffType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toConnectTariff(tariffId: Int, type: TariffType): NavDirections =
        ToConnectTariff(tariffId, type)
  }
}
