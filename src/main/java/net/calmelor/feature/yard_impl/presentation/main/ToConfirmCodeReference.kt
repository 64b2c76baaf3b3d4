/*
 * Wraps this fragment's toConfirmCode as a bound no-argument callback.
 */
package net.calmelor.feature.yard_impl.presentation.main

internal fun YardMainFragment.toConfirmCodeReference(): () -> Unit = this::toConfirmCode
