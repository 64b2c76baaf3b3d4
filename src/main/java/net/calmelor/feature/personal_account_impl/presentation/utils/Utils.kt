/*
 * Holds navigation source keys and values. Its two helpers show or remove a bottom sheet under a
 * tag built from the sheet's runtime class name, so both find the same fragment.
 */
package net.calmelor.feature.personal_account_impl.presentation.utils

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.calmelor.library.core_common.extensions.showAllowingStateLoss

internal const val PAY_NAVIGATION_SOURCE_KEY = "source key"
internal const val PERSONAL_ACCOUNT_NAVIGATION_SOURCE_KEY = "source key"
internal const val PERSONAL_ACCOUNT_NAVIGATION_SOURCE = "source"
internal const val PERSONAL_ACCOUNT_SOURCE = "lk"
internal const val PERSONAL_ACCOUNT_CARD_SOURCE = "card_main_screen"

internal fun BottomSheetDialogFragment.show(fragmentManager: FragmentManager) {
    val tag = javaClass.name

    // Returns early when a sheet of this class is already attached, so repeated calls do not stack
    // duplicates.
    if (fragmentManager.findFragmentByTag(tag) != null) return

    showAllowingStateLoss(fragmentManager, tag)
}

internal fun BottomSheetDialogFragment.remove(fragmentManager: FragmentManager) {
    val fragment = fragmentManager.findFragmentByTag(javaClass.name) ?: return

    fragmentManager
        .beginTransaction()
        .remove(fragment)
        .commitAllowingStateLoss()
}
