/*
 * Shows a confirmation code as a row of single-character TextView cells, one per maxLength,
 * inflated into the binding's code wrapper when the view is attached. Input filters on each cell
 * store the typed character in arrCodeText, join the cells into text and move focus to the first
 * empty cell, while a delete key in an empty cell clears and focuses the previous one. After
 * attaching has set initEnded, every text assignment re-runs renderCode and editCode, which
 * reinstall the listeners and notify onCodeChangedListener. Focus changes and setErrorState pick a
 * StateCodeView and apply its background to all cells.
 */
package net.calmelor.library.core_common_ui.confirmcode

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.LayoutCodeEditTextBinding
import net.calmelor.library.core_common_ui.utils.vibrate

import timber.log.Timber

/**
 * Input field for a confirmation code, one cell per character.
 * */
class ConfirmCodeEditText(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = LayoutCodeEditTextBinding.inflate(LayoutInflater.from(context))
    /**
     * Setting the mask character reassigns editable to itself so that its setter re-renders; the
     * character serves as the cell hint.
     */
    private var codeMaskChar = '0'
        set(value) {
            field = value
            editable = editable
        }
    private var maskTheCode = false
        set(value) {
            field = value
            editable = editable
        }
    /**
     * Once attached, a new length rebuilds the cells through onAttachedToWindow; before that,
     * cells are built only on the first attach.
     */
    private var maxLength = DEFAULT_CODE_LENGTH
        set(value) {
            field = value
            if (initEnded)
                onAttachedToWindow()
        }
    private var scrollDurationInMillis = DEFAULT_SCROLL_DURATION_IN_MILLIS
    private var onCodeChangedListener: (() -> Unit)? = {}
    /**
     * After initEnded is set, each assignment re-renders and re-binds every cell; before that,
     * only rememberToRenderCode is raised.
     */
    private var editable: Editable = String.empty().toEditable()
        set(value) {
            field = value
            if (initEnded) {
                renderCode()
                editCode()
            } else {
                rememberToRenderCode = true
            }
        }
    /**
     * One entry per cell, where an empty string marks an empty cell.
     */
    private var arrCodeText = Array(maxLength) { String.empty() }
    private var arrCodeFocus = Array(maxLength) { false }
    private var listFocusedItem = 0
    /**
     * Longer values are cut to maxLength, so with the default of 4 the value "123456" is stored as
     * "1234".
     */
    var text: CharSequence
        get() = editable
        set(value) {
            editable = (if (value.length > maxLength) value.subSequence(0, maxLength) else value).toEditable()
        }
    private var rememberToRenderCode: Boolean = false
    private var initEnded: Boolean = false
    private var errorCode = false

    init {
        init(context, attrs)
    }

    /**
     * Each attach replaces all cells with maxLength freshly inflated items, except in the layout
     * editor, and posts renderCode so the listeners reach the new cells after this call returns.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initEnded = true
        if (!isInEditMode) {
            binding.codeWrapper.removeAllViews()
            repeat(
                times = maxLength,
                action = {
                    View.inflate(context, R.layout.item_code_edit_text, findViewById<ViewGroup>(R.id.code_wrapper))
                }
            )
        }
        post {
            renderCode()
        }
    }

    private fun init(context: Context, attrs: AttributeSet) {
        removeAllViews()
        addView(binding.root)
        // The TypedArray is recycled in finally even when reading an attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText, 0, 0)
        try {
            typedArray.getString(R.styleable.ConfirmCodeEditText_cet_codeMaskChar)?.let {
                // Only the first character of the styled string is used.
                codeMaskChar = it[0]
            }
            if (typedArray.hasValue(R.styleable.ConfirmCodeEditText_cet_maskTheCode)) {
                maskTheCode = typedArray.getBoolean(R.styleable.ConfirmCodeEditText_cet_maskTheCode, false)
            }
            maxLength = typedArray.getInt(R.styleable.ConfirmCodeEditText_android_maxLength, maxLength)
            // The cell arrays are rebuilt here because the property initializers sized them with
            // the default length before the styled value was read.
            arrCodeText = Array(maxLength) { "" }
            arrCodeFocus = Array(maxLength) { false }
            scrollDurationInMillis = typedArray.getInt(R.styleable.ConfirmCodeEditText_cet_scrollDurationInMillis, scrollDurationInMillis)
        } finally {
            typedArray.recycle()
        }
        renderCode()
        editCode()
    }

    private fun renderCode() {
        repeat(binding.codeWrapper.childCount) { i ->
            val view = binding.codeWrapper.getChildAt(i).findViewById<TextView>(R.id.auth_code_item)

            // Gaining focus clears the hint. The background becomes the error drawable while
            // errorCode is set, the focus drawable when exactly one cell holds focus, and
            // otherwise the base drawable, with the mask hint put back on this cell.
            view.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    view.hint = String.empty()

                arrCodeFocus[i] = hasFocus
                listFocusedItem = arrCodeFocus.filter { it }.size

                val stateCodeView = when {
                    errorCode -> StateCodeView.ErrorState
                    listFocusedItem == COUNT_ITEM -> StateCodeView.FocusState
                    else -> {
                        view.hint = codeMaskChar.toString()
                        StateCodeView.BaseState
                    }
                }
                changeBackgroundState(stateCodeView.backGround)
            }
        }

        editable.length
        // Fires on every render, including each text change after attaching, so the listener hears
        // every entered or removed character.
        onCodeChangedListener?.invoke()
        editCode()
    }

    private fun editCode() {
        val codeWrapper = binding.codeWrapper
        repeat(codeWrapper.childCount) { i ->
            val view = codeWrapper.getChildAt(i).findViewById<TextView>(R.id.auth_code_item)

            // The length filter keeps one character per cell; the second filter runs after it and
            // passes the result to nextEmptyItem.
            view.filters = arrayOf(
                InputFilter.LengthFilter(1),
                InputFilter { c: CharSequence, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
                    nextEmptyItem(codeWrapper, view, i, c)
                }
            )
            // Returning false lets the cell still handle the key itself; the first cell has no
            // previous cell, so it is skipped.
            view.setOnKeyListener { _: View?,
                                    keyCode: Int,
                                    event: KeyEvent ->
                if (i > 0)
                    previewFocusedItem(codeWrapper, event, keyCode, view, i)
                false
            }
        }
    }

    /**
     * Returns the input unchanged. For cells ["1", "", "3", ""] with a character typed into cell
     * 0, focus moves to cell 1; when no cell is empty, focus goes to the last cell.
     */
    private fun nextEmptyItem(codeWrapper: LinearLayout, itemContainer: TextView, i: Int, charSequence: CharSequence): CharSequence {
        setText(i, charSequence.toString())
        return if (charSequence.toString().isNotEmpty()) {
            if (arrCodeText.indexOf(String.empty()) != NOT_FOCUS_ITEM)
                codeWrapper.getChildAt(arrCodeText.indexOf(String.empty())).requestFocus()
            else codeWrapper.getChildAt(arrCodeText.lastIndex).requestFocus()
            itemContainer.hint = codeMaskChar.toString()
            charSequence
        } else {
            itemContainer.hint = String.empty()
            charSequence
        }
    }

    /**
     * Only a delete press on an already empty cell steps back; assigning the previous cell's text
     * runs its input filters, which clear that cell's entry in arrCodeText.
     */
    private fun previewFocusedItem(codeWrapper: LinearLayout, event: KeyEvent, keyCode: Int, itemContainer: TextView, indexFocusedItem: Int) {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL)
            if (itemContainer.text.isEmpty()) {
                codeWrapper.getChildAt(indexFocusedItem - 1).findViewById<TextView>(R.id.auth_code_item).text = String.empty()
                codeWrapper.getChildAt(indexFocusedItem - 1).requestFocus()
            }
    }

    /**
     * Every cell gets the same drawable, so the row always shows a single state.
     */
    private fun changeBackgroundState(backGroup: Int) {
        repeat(binding.codeWrapper.childCount) { i ->
            binding.codeWrapper.getChildAt(i).findViewById<TextView>(R.id.auth_code_item).background = ContextCompat.getDrawable(context, backGroup)
        }
    }

    private fun setText(i: Int, charSequence: CharSequence) {
        // Assigning text joins all cells, turning ["1", "2", "", ""] into "12", and goes through
        // the editable setter, which re-renders once attached.
        arrCodeText[i] = AuthCodeText(arrCodeText[i], charSequence.toString()).code
        text = arrCodeText.joinToString(separator = String.empty(), prefix = String.empty(), postfix = String.empty(), limit = maxLength)
    }

    /**
     * Focus entering the view always lands on the first cell; if no cells have been inflated yet,
     * the lookup throws and the request reports false.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return try {
            binding.codeWrapper.getChildAt(0).findViewById<TextView>(R.id.auth_code_item).hint = String.empty()
            binding.codeWrapper.getChildAt(0).requestFocus()
        } catch (e: Exception) {
            Timber.d("null item code items")
            false
        }
    }

    private fun CharSequence.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

    /**
     * Clearing each cell runs its input filters, which empty arrCodeText; the mask hint is then
     * restored and focus returns to the first cell.
     */
    fun clean() {
        repeat(binding.codeWrapper.childCount) { i ->
            val view = binding.codeWrapper.getChildAt(i).findViewById<TextView>(R.id.auth_code_item)
            view.text = String.empty()
            view.hint = codeMaskChar.toString()
        }
        binding.codeWrapper.getChildAt(0).findViewById<TextView>(R.id.auth_code_item).requestFocus()
    }

    fun setOnCodeChangedListener(listener: (() -> Unit)?) {
        onCodeChangedListener = listener
    }

    /**
     * errorCode keeps later focus changes on the error background; clearing the error shows the
     * focus background rather than the base one.
     */
    fun setErrorState(isError: Boolean) {
        errorCode = isError
        val stateCodeView = when {
            isError -> {
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.error_shaking))
                vibrate(context)
                StateCodeView.ErrorState
            }
            else -> StateCodeView.FocusState
        }
        changeBackgroundState(stateCodeView.backGround)
    }


    companion object {

        private const val DEFAULT_CODE_LENGTH: Int = 4
        private const val DEFAULT_CODE_MASK_CHAR = '0'
        private const val DEFAULT_SCROLL_DURATION_IN_MILLIS = 250
        private const val COUNT_ITEM = 1
        private const val NOT_FOCUS_ITEM = -1
    }
}
