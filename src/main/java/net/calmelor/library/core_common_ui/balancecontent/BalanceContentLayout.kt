/*
 * Layout with three rows: top label, formatted money sum, bottom label. Each constructor inflates
 * the binding into itself and then reads the topText, balanceSum and bottomText styled attributes
 * through the property setters. The labels are always shown in upper case. The sum is formatted by
 * the inner money view.
 */
package net.calmelor.library.core_common_ui.balancecontent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.BalanceContentBinding
import java.util.Locale

class BalanceContentLayout : ConstraintLayout {

    /**
     * Throws if read before a constructor inflates the binding, so each constructor must inflate
     * before calling init.
     */
    private val binding
        get() = _binding!!

    private var _binding: BalanceContentBinding? = null

    constructor(context: Context) : super(context) {
        _binding = BalanceContentBinding.inflate(LayoutInflater.from(context), this, true)
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        _binding = BalanceContentBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        _binding = BalanceContentBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs, defStyle)
    }

    var topText: String?
        get() = binding.topTextView.text.toString()
        set(value) {
            // Uppercases with a fixed Russian locale, whatever the device locale is. A null value
            // clears the label. The getter returns the uppercased text.
            binding.topTextView.text = value?.uppercase(Locale("ru"))
        }

    var balanceSum: String?
        get() = binding.middleTextView.moneySum
        set(value) {
            // Delegates to the money view, which formats the value; reading it back returns the
            // formatted string.
            binding.middleTextView.moneySum = value
        }

    var bottomText: String?
        get() = binding.bottomTextView.text.toString()
        set(value) {
            binding.bottomTextView.text = value?.uppercase(Locale("ru"))
        }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // The defStyle is passed as the default style attribute. A missing attribute yields null,
        // which leaves the labels empty.
        context.obtainStyledAttributes(attrs, R.styleable.BalanceContentLayout, defStyle, 0).apply {
            topText = getString(R.styleable.BalanceContentLayout_topText)
            balanceSum = getString(R.styleable.BalanceContentLayout_balanceSum)
            bottomText = getString(R.styleable.BalanceContentLayout_bottomText)
            recycle()
        }
    }
}
