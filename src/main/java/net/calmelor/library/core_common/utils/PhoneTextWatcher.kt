/*
 * After each edit, rewrites the field's text with formatPhone and moves the cursor to the end.
 */
package net.calmelor.library.core_common.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber
import java.text.ParseException

class PhoneTextWatcher(
    private val et: EditText
) : TextWatcher {

    companion object {
        private const val TAG = "PhoneTextWatcher"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // This must come before setText, because setText would otherwise call afterTextChanged
        // again on the watcher's own output.
        et.removeTextChangedListener(this) // удаляем слушатель
        try {
            val inputString = s.toString()
            val phone = formatPhone(inputString)

            et.setText(phone)
            // Replacing the whole text loses the cursor position, so it is set to the end.
            et.setSelection(phone.length)
        } catch (e: NumberFormatException) {
            Timber.tag(TAG).d(e, "NumberFormatException")
        } catch (e: ParseException) {
            Timber.tag(TAG).d(e, "ParseException")
        }

        // The listener is added back after the catch blocks, so a logged NumberFormatException or
        // ParseException still leaves the watcher attached.
        et.addTextChangedListener(this) // восстанавливаем слушатель
    }
}
