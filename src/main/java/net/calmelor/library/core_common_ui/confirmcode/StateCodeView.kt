/*
 * Pairs each visual state of a code cell with the drawable resource that ConfirmCodeEditText
 * applies to every cell as its background.
 */
package net.calmelor.library.core_common_ui.confirmcode

import net.calmelor.android.library.core_common_ui.R

sealed class StateCodeView(
    val backGround: Int
) {
    object BaseState : StateCodeView(R.drawable.auth_code_background)
    object ErrorState : StateCodeView(R.drawable.auth_error_code_backgound)
    object FocusState : StateCodeView(R.drawable.auth_code_focus_background)
}
