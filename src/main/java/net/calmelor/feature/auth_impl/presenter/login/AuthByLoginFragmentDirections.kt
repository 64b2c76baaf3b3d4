/*
 * Builds navigation directions that carry no arguments for the two moves out of the login screen:
 * to the phone destination and to the synchronizer.
 */
package net.calmelor.feature.auth_impl.presenter.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.auth_impl.R

class AuthByLoginFragmentDirections private constructor() {
    companion object {

        fun fromLoginToPhone(

        ): NavDirections = ActionOnlyNavDirections(R.id.fromLoginToPhone)

        fun fromAuthToSynchronizer(

        ): NavDirections = ActionOnlyNavDirections(R.id.fromAuthToSynchronizer)
    }
}
