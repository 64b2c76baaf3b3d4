/*
 * A search bar that inflates its own layout, reads an optional hint from XML attributes and
 * watches its text field to show either a search icon or a clear button. Callers register one
 * callback, fired by the keyboard's search action and by the clear button, and can add another
 * that fires on every text change. The two init blocks run in declaration order, so the layout is
 * inflated before the binding or the hint is used. dismiss and show only toggle the container's
 * visibility.
 */
package net.calmelor.library.core_common_ui.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.SearchViewBinding

class Search @JvmOverloads constructor(context: Context,
                                       attrs: AttributeSet? = null,
                                       defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle), TextWatcher {

    // The layout has to be inflated before the binding delegate is created
    init {
        View.inflate(context, R.layout.search_view, this)
    }

    private val binding: SearchViewBinding by viewBinding(SearchViewBinding::bind)

    /**
     * This defaults to the search string resource and is replaced only when the XML sets hintText.
     */
    private var _hintText: String? = context.getString(R.string.search)

    private var hintText: String?
        get() = _hintText
        set(value) {
            _hintText = value
            // The setter also pushes the hint onto the text field, so changes show without another
            // call.
            binding.searchViewText.hint = value
        }

    var searchText: String
        get() = binding.searchViewText.text.toString()
        set(value) = binding.searchViewText.setText(value)

    init {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Search, defStyle, 0)
        // The hint falls back to the current one when the attribute is absent. The assignment goes
        // through the setter, which already updates the field.
        hintText = a.getString(R.styleable.Search_hintText) ?: hintText

        binding.searchViewText.apply {
            hint = this@Search.hintText
            // This view's afterTextChanged now runs on every edit and swaps the icons.
            addTextChangedListener(this@Search)
        }

        // The typed array has to be recycled once its values are read.
        a.recycle()
    }

    fun dismiss() {
        binding.searchViewContainer.setGone()
    }

    fun show() {
        binding.searchViewContainer.setVisible()
    }

    /**
     * Emptying the field triggers afterTextChanged, which shows the search icon again. The
     * callback then gets an empty query.
     */
    private fun clearText(action: (String) -> Unit) {
        binding.searchViewText.setText(String.empty())
        action(String.empty())
    }

    fun setSearchListener(action: (searchQuery: String) -> Unit) {
        binding.searchViewText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handleActionEvent(action)
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }

        binding.searchViewClear.setOnClickListener { clearText(action) }
    }

    private fun handleActionEvent(action: (searchQuery: String) -> Unit) {
        binding.searchViewText.clearFocus()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden using this view's window token before the query is handed to the
        // callback.
        inputManager.hideSoftInputFromWindow(this.windowToken, 0)
        action.invoke(binding.searchViewText.text.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        // Null and empty text both show the search icon. Any other text shows the clear button.
        if (s.isNullOrEmpty()) {
            binding.searchViewSearch.setVisible()
            binding.searchViewClear.setGone()
        } else {
            binding.searchViewSearch.setGone()
            binding.searchViewClear.setVisible()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    fun setSearchOnTextChangedListener(action: (searchQuery: String) -> Unit) {
        // Each call adds a separate watcher, so calling this twice makes both callbacks fire.
        binding.searchViewText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action.invoke(binding.searchViewText.text.toString())
            }
        })
    }

}
