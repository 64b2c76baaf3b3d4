/*
 * Wraps this fragment's toPay as a bound no-argument callback.
 */
package net.calmelor.feature.yard_impl.presentation.main

internal fun YardMainFragment.toPayReference(): () -> Unit = this::toPay
