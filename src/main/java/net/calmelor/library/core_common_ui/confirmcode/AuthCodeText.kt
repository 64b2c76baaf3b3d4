/*
 * Decides the value stored in one code cell from the cell's previous value and the newly entered
 * character.
 */
package net.calmelor.library.core_common_ui.confirmcode

import com.calmelor.extensions.empty

class AuthCodeText(
    private val arrCode: String,
    private val enterChar: String
) {

    val code: String
        get() {
            // The entered character wins when non-empty, otherwise the result is empty, so ("5",
            // "7") gives "7" and ("5", "") gives "".
            return when {
                enterChar.isNotEmpty() -> {
                    enterChar
                }
                enterChar.isEmpty() -> {
                    String.empty()
                }
                arrCode.isNotEmpty() -> {
                    arrCode
                }
                else -> String.empty()
            }
        }
}
