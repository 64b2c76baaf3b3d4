/*
 * Holds a checkable bottom sheet option: its label, checked state, an optional title and a click
 * handler.
 */
package net.calmelor.component.bottomsheet_impl.presentation.data

class BottomSheetActionWithCheckIcon(val text: String,
                                     val isChecked: Boolean = false,
                                     val title: String? = null,
                                     val onClick: () -> Unit)
