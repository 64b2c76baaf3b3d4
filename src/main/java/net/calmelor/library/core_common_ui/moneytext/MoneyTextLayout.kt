package net.calmelor.library.core_common_ui.moneytext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import net.calmelor.android.library.core_common_ui.R

/**
 * Компонент для отображения суммы в требуемом формате.
 *
 * ## Пример использования
 * ```
 * <net.calmelor.library.core_common_ui.moneytext.MoneyTextLayout
 *      android:layout_width="wrap_content"
 *      android:layout_height="wrap_content"
 *      app:moneySum="-2543.93"
 *      app:textSizeRuble="16sp"
 *      app:textSizeCent="16sp"
 *      app:moneySumColor="@color/black"
 *      app:showPlusSign="true">
 *  </net.calmelor.library.core_common_ui.moneytext.MoneyTextLayout>
 * ```
 *
 * @constructor Создаёт общий компонент
 *
 * @param context контекст, в котором создаёт компонент
 * @param attrs набор атрибутов, переданных из xml
 * @param defStyle стиль компонента
 */
class MoneyTextLayout : LinearLayout {

    /**
     * Сумма, отображаемая на компоненте.
     * Значение выглядит так ХХХ,хх₽
     * Пример: 152 973,98₽
     */
    var moneySum: String?
        get() {
            // Returns the displayed text, not the value that was set. The rubles part already ends
            // with a comma, the cents part is wrapped in spaces, and the plus sign is left out,
            // e.g. "-2 543," + " 93 " + the sign text.
            return ("" + findViewById<TextView>(R.id.rubles).text +
                    findViewById<TextView>(R.id.cents).text +
                    findViewById<TextView>(R.id.rubleSign).text)
        }
        set(value) {
            // Null or empty shows zero. Text that is not a number throws from the parser.
            val (rubles, cents) = getMoneyTextValue(value)
            findViewById<TextView>(R.id.rubles).text = rubles
            findViewById<TextView>(R.id.cents).text = cents
        }

    /**
     * Цвет отображаемой суммы.
     * Цвет применяется к следующим элементам:
     * - знак +/-, если он есть
     * - целая часть суммы
     * - дробная часть суммы
     * - знак руб
     */
    var moneySumColor: Int
        get() = findViewById<TextView>(R.id.rubles).currentTextColor
        set(value) {
            // All four views get the same colour, which is why the getter can read it from the
            // rubles view alone.
            findViewById<TextView>(R.id.plusSign).setTextColor(value)
            findViewById<TextView>(R.id.rubles).setTextColor(value)
            findViewById<TextView>(R.id.cents).setTextColor(value)
            findViewById<TextView>(R.id.rubleSign).setTextColor(value)
        }

    /**
     * Размер шрифта знака +, целой части суммы и знака руб.
     * Пример: 152 973,98₽, где "152 973" и "₽" написаны шрифтом одного размера
     */
    var textSizeRuble: Float
        get() = findViewById<TextView>(R.id.rubles).textSize
        set(value) {
            // The value is in pixels, matching what textSize returns, so a read followed by a
            // write keeps the size. The cents view is sized separately.
            findViewById<TextView>(R.id.plusSign).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            findViewById<TextView>(R.id.rubles).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            findViewById<TextView>(R.id.rubleSign).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * Размер шрифта дробной части суммы.
     * Пример: 152 973,98₽, где размер задаётся для "98"
     */
    var textSizeCent: Float
        get() = findViewById<TextView>(R.id.cents).textSize
        set(value) {
            findViewById<TextView>(R.id.cents).setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * Флаг отображения знака +
     * Пример: +152 973,98₽
     */
    var showPlusSign: Boolean
        get() = findViewById<View>(R.id.plusSign).visibility == VISIBLE
        set(value) {
            findViewById<View>(R.id.plusSign).visibility =
                if (value) VISIBLE else GONE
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
        // Must inflate first, because every property setter below looks up the child views by id.
        inflate(context, R.layout.money_text, this)
        val defaultSumColor = ContextCompat.getColor(context, R.color.primary)
        val defaultRubleSize = resources.getDimension(R.dimen.money_text_default_size_ruble)
        val defaultCentSize = resources.getDimension(R.dimen.money_text_default_size_cent)
        // attrs is null for the code-only constructor, so every value falls back to the defaults
        // below.
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.MoneyTextLayout, defStyle, 0
        )
        // The plus sign stays hidden unless the attribute enables it.
        showPlusSign = a.getBoolean(R.styleable.MoneyTextLayout_showPlusSign, false)

        moneySum = a.getString(R.styleable.MoneyTextLayout_moneySum)
        moneySumColor = a.getColor(R.styleable.MoneyTextLayout_moneySumColor, defaultSumColor)
        textSizeRuble = a.getDimension(R.styleable.MoneyTextLayout_textSizeRuble, defaultRubleSize)
        textSizeCent = a.getDimension(R.styleable.MoneyTextLayout_textSizeCent, defaultCentSize)

        a.recycle()
    }
}
