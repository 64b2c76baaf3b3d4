package net.calmelor.library.core_common.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calmelor.extensions.empty
import timber.log.Timber

/**
 * Маска ввода номера телефона в формате `+# (###) ###-##-##`
 */
class PhoneFormatAltTextWatcher(private val editText: EditText) : TextWatcher {

    companion object {
        private const val FORMAT_MASK = "+# (###) ###-##-##"
        private const val MASK_CHR = '#'
    }

    private var oldValue = String.empty()
    private var isUpdating:Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // TextWatcher interface member function; do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // TextWatcher interface member function; do nothing
    }

    override fun afterTextChanged(enteredNumber: Editable) {

        // Detached so the setText below does not re-enter this method.
        editText.removeTextChangedListener(this)

        var formattedNumber: String = String.empty()

        if (isUpdating) {
            oldValue = enteredNumber.toString()
            isUpdating = false
            editText.addTextChangedListener(this)
            return
        }

        var i = 0

        // When the text grew, mask literals are emitted and each '#' takes the next normalized
        // digit. On deletion every position copies the raw text, so literals are not re-added.
        for (m in FORMAT_MASK.toCharArray()) {

            if (m != MASK_CHR && enteredNumber.length > oldValue.length) {
                formattedNumber += m
            } else {
                try {
                    // Running past the available digits throws, ending the loop. Typing "9" gives
                    // "+7 (9".
                    formattedNumber += addNumPhone(enteredNumber, i++)
                } catch (e: Exception) {
                    Timber.d(e)
                    break
                }
            }

        }

        editText.setText(formattedNumber)
        // The watcher is detached during setText, so the new text is stored here as the base the
        // next edit is compared with.
        oldValue = formattedNumber
        // Caret goes to the end after reformatting.
        editText.setSelection(formattedNumber.length)
        editText.addTextChangedListener(this)

    }

    /**
     * Вычистка маски номера
     */
    private fun unmask(s: String): String {
        // Keeps digits, drops one leading 8 or 7, then prefixes 7. "+7 (9" becomes "79".
        return "7" + s.replace("\\D".toRegex(), String.empty()).replace(
            "^(8|7)".toRegex(),
            String.empty()
        )
    }

    /**
     * Ввод номера в поле с маской
     */
    private fun addNumPhone(num: Editable, index: Int): Char {
        return if (num.length > oldValue.length) {
            unmask(num.toString())[index]
        } else {
            num[index]
        }
    }

}
