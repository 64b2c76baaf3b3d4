/*
 * Returns the text field's current content as a String with leading and trailing whitespace
 * removed.
 */
package net.calmelor.library.core_common.extensions

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.asString(): String {
    return this.text.toString().trim()
}
