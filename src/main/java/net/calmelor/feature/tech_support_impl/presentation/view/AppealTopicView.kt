/*
 * Compound view that inflates its topic layout into itself and shows a label, a description and an
 * arrow. Each property setter writes into the bound child view, and each getter reads back from
 * that view rather than from its backing field. All three constructors hand off to init, which
 * reads the label and description from XML attributes and applies them through those same setters.
 */
package net.calmelor.feature.tech_support_impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.tech_support_impl.R
import net.calmelor.android.feature.tech_support_impl.databinding.TopicViewBinding

class AppealTopicView : ConstraintLayout {

    /**
     * Runs before any constructor body, so the child views already exist when init calls the
     * setters.
     */
    private val _binding = TopicViewBinding.inflate(LayoutInflater.from(context), this, true)
    val binding: TopicViewBinding
        get() = _binding

    var label: String? = null
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
            field = value
        }

    var description: String? = null
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
            field = value
        }

    var arrowVisible: Boolean = true
        set(value) {
            binding.arrow.setVisibility(value)
            field = value
        }
        get() {
            // True only for VISIBLE, so INVISIBLE and GONE both read back as false.
            return binding.arrow.visibility == View.VISIBLE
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

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // The arrow has no attribute here, so it keeps its default of true.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppealTopicView, defStyle, 0)
        label             = array.getString(R.styleable.AppealTopicView_label)
        description       = array.getString(R.styleable.AppealTopicView_description)
        array.recycle()
    }
}
