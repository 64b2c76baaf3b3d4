/*
 * Wraps this fragment's toConfirmCodeFallback as a bound no-argument callback.
 */
package net.calmelor.feature.yard_impl.presentation.main

internal fun YardMainFragment.toConfirmCodeFallbackReference(): () -> Unit = this::toConfirmCodeFallback
