/*
 * Wraps this fragment's toConfirmPassword as a bound no-argument callback.
 */
package net.calmelor.feature.yard_impl.presentation.main

internal fun YardMainFragment.toConfirmPasswordReference(): () -> Unit = this::toConfirmPassword
