/*
 * A row icon is either a check mark carrying its state or a default icon given by an integer id.
 */
package net.calmelor.component.bottomsheet_impl.presentation.data

sealed class BottomSheetIcon {
    class CheckIcon(val isChecked: Boolean) : BottomSheetIcon()
    class DefaultIcon(val id: Int) : BottomSheetIcon()
}
