/*
 * Lets a fragment unlock landscape; it does nothing when the activity is not an
 * OrientationPresenter.
 */
@file:JvmName("OrientationPresenterKt")

package net.calmelor.library.core_common.base

import androidx.fragment.app.Fragment

fun Fragment.unlockLandscape() {
    val activity = requireActivity()
    if (activity is OrientationPresenter) activity.unlockLandscape()
}
