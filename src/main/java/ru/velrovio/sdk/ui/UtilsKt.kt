/*
 * Shows a bottom sheet only if the given manager holds no fragment tagged with the sheet's class
 * name.
 */
package ru.velrovio.sdk.ui

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal fun BottomSheetDialogFragment.showOnce(
    fragmentManager: FragmentManager,
) {
    val tag = this::class.java.name
    if (fragmentManager.findFragmentByTag(tag) != null) {
        return
    }
    show(fragmentManager, tag)
}
