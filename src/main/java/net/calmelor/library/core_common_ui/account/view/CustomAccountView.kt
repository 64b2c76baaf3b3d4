/*
 * Account-number field with two modes: a clickable mode, where a disabled input sits under a click
 * area and arrow, and a numeric input mode. The owner supplies an AccountViewBehaviour. Every
 * listener reads it at event time through safe calls, so it can be set before or after a mode, and
 * events before it is set are dropped. Text changes are forwarded only in input mode, since only
 * setInteractingState attaches the watcher. The error state is shown only over non-empty text.
 */
package net.calmelor.library.core_common_ui.account.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setVisibility

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.CustomAccountViewLayoutBinding
import net.calmelor.library.core_common_ui.account.view.data.AccountViewBehaviour
import net.calmelor.library.core_common_ui.account.view.utils.Utils

/**
 * Поле лицевого счета с двумя режимами: кликабельным (поле ввода отключено,
 * видны ClickableArea и стрелка) и режимом ввода.
 */
class CustomAccountView @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null) :
    ConstraintLayout(ctx, attr) {

    /**
     * Declared above the init block, so it is already inflated and attached to this view when
     * createAccountListeners runs.
     */
    private val binding =
        CustomAccountViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val textChangedListener = object : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Reports the whole current text after each change, including changes made by setText and
        // clearText.
        override fun afterTextChanged(s: Editable?) {
            val account = s.toString()
            accountViewBehaviour?.accountViewTextChangedCallback?.onChanged(account)
        }
    }

    /**
     * Only gaining focus is reported; losing focus is ignored.
     */
    private val focusChangeListener: OnFocusChangeListener =
        OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) accountViewBehaviour?.accountViewFocusChangedCallback?.onChanged()
        }

    private var accountViewBehaviour: AccountViewBehaviour? = null

    init {
        createAccountListeners()
    }

    /**
     * Кликабельный режим: поле ввода отключено, видны ClickableArea и стрелка
     */
    fun setClickableState() {
        // Detached so that text set while in clickable mode does not reach the text callback.
        binding.input.removeTextChangedListener(textChangedListener)
        binding.input.setHint(R.string.account_num_clickable_mode_edit_text_hint)
        binding.input.isEnabled = false

        // Entering clickable mode also hides any error label shown earlier.
        setCorrectAccountState()

        binding.clickableArea.setVisible()
        binding.arrow.setVisible()
    }

    /**
     * Режим ввода номера лицевого счета
     */
    fun setInteractingState() {
        // Removing first keeps repeated calls from registering the watcher twice, which would
        // report each edit twice.
        binding.input.removeTextChangedListener(textChangedListener)
        binding.input.addTextChangedListener(textChangedListener)
        binding.input.setHint(R.string.account_num_interacting_mode_edit_text_hint)
        binding.input.inputType = InputType.TYPE_CLASS_NUMBER
        binding.input.isEnabled = true

        binding.clickableArea.setGone()
        binding.arrow.setGone()
    }

    fun setText(text: String) {
        // Skips equal text, so no redundant change is reported to the text callback.
        if (text != getCurrentText())
            binding.input.setText(text)
    }

    fun getCurrentText(): String {
        return binding.input.text.toString()
    }

    fun clearText() {
        binding.input.setText(String.empty())
    }

    fun clearViewFocus() {
        binding.input.clearFocus()
    }

    fun setVisibility(visibility: Boolean) {
        binding.root.setVisibility(visibility)
    }

    fun setAccountViewBehaviour(accountViewBehaviour: AccountViewBehaviour) {
        this.accountViewBehaviour = accountViewBehaviour
    }

    fun setFieldState(state: Utils.AccountState) {
        when (state) {
            Utils.AccountState.CORRECT -> setCorrectAccountState()
            Utils.AccountState.INCORRECT -> setIncorrectAccountState()
        }
    }

    private fun setCorrectAccountState() {
        binding.accountViewIncorrectField.setGone()
        Utils.setCorrectState(binding.input)
    }

    private fun setIncorrectAccountState() {
        // Empty text never shows an error, and the field keeps whatever state it had.
        if (getCurrentText().length == 0) return

        binding.accountViewIncorrectField.setVisible()
        Utils.setErrorState(binding.input)
    }

    private fun createAccountListeners() {
        // The click area is gone in input mode, so clicks arrive only in clickable mode.
        binding.clickableArea.setOnClickListener {
            accountViewBehaviour?.accountViewClickCallback?.onClick()
        }

        binding.input.onFocusChangeListener = focusChangeListener
    }

}
