/*
 * A header bar view that inflates its layout into itself and reads the TopBar styleable attributes
 * once, during construction. The XML sets close-button and divider visibility and the first title.
 * onCloseClick runs on each close-button tap and can be replaced after inflation.
 */
package net.calmelor.library.core_common_ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmelor.extensions.setVisibility
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.TopbarViewBinding

class TopBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = TopbarViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onCloseClick: () -> Unit = {}
    /**
     * These defaults apply when the XML leaves the attribute out: the close button is hidden and
     * the divider is shown.
     */
    private var closeButtonVisibility = false
    private var touchIconVisibility = true
    var titleText: String?
        get() = binding.topBarText.text.toString()
        set(value) {
            binding.topBarText.text = value
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.TopBar, 0, 0)
        closeButtonVisibility = attributes.getBoolean(R.styleable.TopBar_close_icon_visible, closeButtonVisibility)
        touchIconVisibility = attributes.getBoolean(R.styleable.TopBar_touch_icon_visible, touchIconVisibility)
        // When title_text is absent, the title falls back to whatever text the inflated layout
        // already holds.
        titleText = attributes.getString(R.styleable.TopBar_title_text) ?: titleText

        binding.closeBtn
            .setVisibility(closeButtonVisibility)
        // The lambda reads onCloseClick at tap time, so a handler assigned after construction
        // still takes effect.
        binding.closeBtn.setOnClickListener {
            onCloseClick()
        }
        binding.titleDivider.setVisibility(touchIconVisibility)

        binding.topBarText.text = titleText

        attributes.recycle()
    }
}
