package com.calmelor.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only when the current destination has the action, so a second tap that arrives after
 * the screen already changed is ignored instead of throwing IllegalArgumentException.
 */
fun NavController.safeNavigate(direction: NavDirections, navOptions: NavOptions? = null) {
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction, navOptions)
    }
}

/**
 * The same rule for an action id with its arguments.
 */
fun NavController.navigateSafe(@IdRes actionId: Int, bundle: Bundle? = null) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, bundle)
    }
}
