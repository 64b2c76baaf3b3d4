/*
 * Exposes the one navigation action from the cinema main screen, toInputPhone, as an argument-free
 * NavDirections built on R.id.toInputPhone.
 */
package net.calmelor.feature.cinema_impl.presenter.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.cinema_impl.R

class CinemaMainFragmentDirections private constructor() {
  companion object {
    fun toInputPhone(): NavDirections = ActionOnlyNavDirections(R.id.toInputPhone)
  }
}
