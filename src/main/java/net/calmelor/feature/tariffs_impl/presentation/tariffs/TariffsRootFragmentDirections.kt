/*
 * Builds the NavDirections for the four actions that leave the tariffs root screen. toChangeTariff
 * and toAvailableTariff carry only an action id. toConnectTariff and toConnectTariffV2 carry
 * tariffId and type, which are packed into a fresh Bundle under the keys "tariffId" and "type"
 * each time arguments is read. The two argument classes differ only in their action id, so their
 * destinations must read the same two keys.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.feature.tariffs_api.data.TariffType

/**
 * The constructor is private, so no instance is ever made and callers use only the companion
 * functions.
 */
class TariffsRootFragmentDirections private constructor() {
  /**
   * As a data class, it makes two directions with equal tariffId and type compare equal. actionId
   * is fixed per class, so it does not affect that equality.
   */
  private data class ToConnectTariff(
    public val tariffId: Int,
    public val type: TariffType
  ) : NavDirections {
    public override val actionId: Int = R.id.toConnectTariff

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments, so changing it has no effect on later
        // reads.
        val result = Bundle()
        result.putInt("tariffId", this.tariffId)
        if (Parcelable::class.java.isAssignableFrom(TariffType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This throws when arguments is read, not when the direction is created, and only if
          // TariffType implements neither interface.
          throw UnsupportedOperationException(TariffType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This has the same argument layout as ToConnectTariff and targets the toConnectTariffV2 action
   * instead.
   */
  private data class ToConnectTariffV2(
    public val tariffId: Int,
    public val type: TariffType
  ) : NavDirections {
    public override val actionId: Int = R.id.toConnectTariffV2

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("tariffId", this.tariffId)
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
    public fun toChangeTariff(): NavDirections = ActionOnlyNavDirections(R.id.toChangeTariff)

    public fun toConnectTariff(tariffId: Int, type: TariffType): NavDirections =
        ToConnectTariff(tariffId, type)

    public fun toConnectTariffV2(tariffId: Int, type: TariffType): NavDirections =
        ToConnectTariffV2(tariffId, type)

    public fun toAvailableTariff(): NavDirections = ActionOnlyNavDirections(R.id.toAvailableTariff)
  }
}
