/*
 * Navigates with the given options, or, when none are passed, with options applying the Navigation
 * library's default enter, exit and pop animations.
 */
package com.calmelor.lk.util.extensions

import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import androidx.navigation.ui.R

fun NavController.navigateDirection(navDirection: NavDirections, navOptions: NavOptions? = null) {
    navigate(
        navDirection, navOptions ?: navOptions {
            anim(buildTransitionAnimation())
        })
}

/**
 * Returns the block instead of running it, so anim can apply it to its own AnimBuilder.
 */
private fun buildTransitionAnimation(): AnimBuilder.() -> Unit = {
    enter = R.anim.nav_default_enter_anim
    popEnter = R.anim.nav_default_pop_enter_anim
    exit = R.anim.nav_default_exit_anim
    popExit = R.anim.nav_default_pop_exit_anim
}
