/*
 * A search bar view that inflates its own layout and takes an optional hint from XML attributes.
 * It watches its own text field and switches between a search icon and a clear button as the text
 * changes. The other methods pass visibility changes, text resets and listeners on to the inflated
 * views.
 */
package net.calmelor.feature.parking_impl.ui.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.parking_impl.databinding.SearchViewBinding
import net.calmelor.android.library.core_common_ui.R

internal class Search : FrameLayout, TextWatcher {

    /**
     * Set in init, which every constructor calls. Every method checks for null, so any call made
     * before inflation does nothing.
     */
    private var binding: SearchViewBinding? = null

    /**
     * Default hint, read when the instance is built; a hintText attribute in XML replaces it in
     * init.
     */
    private var _hintText: String = context.getString(R.string.search)
    private var hintText: String
        get() = _hintText
        set(value) {
            _hintText = value
        }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Empty or null text shows the search icon, and any other text shows the clear button. Because
     * cleanOffSearchString sets empty text, it brings the icon back through this path.
     */
    override fun afterTextChanged(s: Editable?) {
        binding?.apply {
            if (s.isNullOrEmpty()) {
                searchViewSearch.setVisible()
                searchViewClear.setGone()

            } else {
                searchViewSearch.setGone()
                searchViewClear.setVisible()
            }
        }
    }

    internal fun dismiss() {
        binding?.let { binding ->
            binding.searchViewContainer?.setGone()
        }
    }

    internal fun show() {
        binding?.let { binding ->
            binding.searchViewContainer?.setVisible()
        }
    }

    internal fun cleanOffSearchString() {
        binding?.let { binding ->
            binding.searchViewText?.setText(String.empty())
        }
    }

    /**
     * Registers an editor action listener on the text field, which runs on keyboard actions such
     * as submit, not on each keystroke.
     */
    internal fun setOnTextChangerListener(listener: TextView.OnEditorActionListener) {
        binding?.let { binding ->
            binding.searchViewText?.setOnEditorActionListener(listener)
        }
    }

    /**
     * The click only runs the action and leaves the text as it is, so the caller must clear it,
     * for example with cleanOffSearchString.
     */
    internal fun setOnClearButtonActionListener(action: () -> Unit) {
        binding?.apply {
            searchViewClear?.setOnClickListener { action.invoke() }
        }
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this FrameLayout.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            net.calmelor.android.feature.parking_impl.R.styleable.Search,
            defStyle,
            0
        )

        // Keep the default hint when the attribute is not set
        typedArray.getString(net.calmelor.android.feature.parking_impl.R.styleable.Search_hintText)?.let {
            hintText = it
        }

        binding?.apply {
            searchViewText?.run {
                hint = hintText
                // The watcher only reacts to later edits, so the starting icon state comes from
                // the layout.
                addTextChangedListener(this@Search)
            }
        }

        // The typed array is recycled after its last read and must not be used afterwards.
        typedArray.recycle()
    }
}
