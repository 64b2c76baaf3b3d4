/*
 * Yields a producer that returns this fragment itself as the owner.
 */
package net.calmelor.feature.yard_impl.presentation.main

import androidx.fragment.app.Fragment

internal fun Fragment.fragmentViewModelOwner(): () -> Fragment = { this }
