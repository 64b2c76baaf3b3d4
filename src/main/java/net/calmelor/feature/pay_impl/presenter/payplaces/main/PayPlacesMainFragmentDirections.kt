package net.calmelor.feature.pay_impl.presenter.payplaces.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragmentArgs

public class PayPlacesMainFragmentDirections private constructor() {
  private data class ToPayPlacesDetail(
    public val payPlace: PayPlace,
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayPlacesDetail

    public override val arguments: Bundle
      get() = PayPlacesDetailFragmentArgs(payPlace).toBundle()
  }

  public companion object {
    public fun toPayPlacesDetail(payPlace: PayPlace): NavDirections = ToPayPlacesDetail(payPlace)

    public fun toPayPlacesFilters(): NavDirections = ActionOnlyNavDirections(R.id.toPayPlacesFilters)
  }
}
