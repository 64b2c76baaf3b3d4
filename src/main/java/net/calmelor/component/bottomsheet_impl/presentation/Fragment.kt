/*
 * Fragment extensions that forward to BottomSheet. The show functions act only when the fragment
 * has a view and a context and return null otherwise. The dismiss functions call
 * BottomSheet.dismiss without checking anything.
 */
package net.calmelor.component.bottomsheet_impl.presentation

import androidx.fragment.app.Fragment
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetMenuRow

@Deprecated("use showBottomSheet")
fun Fragment.showBottomSheetMenu(menuRows: ArrayList<BottomSheetMenuRow>) = view?.let {
    context?.let {
        BottomSheet.showBottomSheetMenu(context = it, menuRows = menuRows)
    }
}

@Deprecated("use dismissBottomSheet")
fun Fragment.dismissBottomSheetMenu() {
    BottomSheet.dismiss()
}

/**
 * When divider and dismissAction are left out, the divider defaults to true and no dismiss
 * callback is passed.
 */
fun Fragment.showBottomSheet(
    actions: List<BottomSheetActionType>,
    title: String? = null,
    divider : Boolean = true,
    dismissAction: (() -> Unit)? = null
) = view?.let {
    context?.let {
        BottomSheet.showBottomSheet(it, title, actions, divider = divider, dismissAction = dismissAction)
    }
}

fun Fragment.dismissBottomSheet() {
    BottomSheet.dismiss()
}
