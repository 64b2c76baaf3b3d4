/*
 * Compound view that inflates the money layout into itself and shows a sum run through
 * formatBalance and a string resource. During construction, its styled attributes set the initial
 * sum, the bold or medium typography, the text color and the text size in pixels. Color and size
 * are applied after the typography, so explicit attributes win over the style.
 */
package net.calmelor.library.core_common_ui.balance_card.money_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.MoneyLayoutBinding
import net.calmelor.library.core_common_ui.utils.formatBalance

class CustomMoneyView(
    private val ctx: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(ctx, attrs) {

    private val binding: MoneyLayoutBinding =
        MoneyLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The getter returns the displayed text, which is the formatted resource string, so reading it
     * back does not give the raw value that was assigned.
     */
    var moneySum: String?
        get() = binding.sum.text.toString()
        set(value) {
            binding.sum.text = resources.getString(R.string.balance_view_money_text, formatBalance(value))
        }

    var moneySumColor: Int
        get() = binding.sum.currentTextColor
        set(value) {
            binding.sum.setTextColor(value)
        }

    private var moneySumTextSize: Float
        get() = binding.sum.textSize
        set(value) {
            // Pixel units are used because the values here come from getDimension and textSize,
            // which are both already in pixels.
            binding.sum.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    init {
        getAttributes(attrs)
    }

    private fun getAttributes(attrs: AttributeSet?) {
        val defaultColor = ContextCompat.getColor(context, R.color.colorDarkPrimary)
        val defaultTextSize = resources.getDimension(R.dimen.font_size_m)

        // Without a declared sumColor or sumTextSize, the defaults read just above are used.
        val a = ctx.obtainStyledAttributes(attrs, R.styleable.CustomMoneyView, 0, 0)

        moneySum = a.getString(R.styleable.CustomMoneyView_sum)
        // This must run before the color and size are set, because a text appearance replaces the
        // color and size of the TextView.
        setTextAppearance(a.getBoolean(R.styleable.CustomMoneyView_sumBoldStyle, false))
        moneySumColor = a.getColor(R.styleable.CustomMoneyView_sumColor, defaultColor)
        moneySumTextSize = a.getDimension(
            R.styleable.CustomMoneyView_sumTextSize,
            defaultTextSize
        )

        // The TypedArray must be recycled after its last read, and no reads may follow.
        a.recycle()
    }

    private fun setTextAppearance(boldStyle: Boolean) {
        binding.sum.setTextAppearance(
            binding.sum.context,
            if (boldStyle)
                R.style.Typography_Title_H1
            else
                R.style.Typography_Title_H3_Medium
        )
    }
}
