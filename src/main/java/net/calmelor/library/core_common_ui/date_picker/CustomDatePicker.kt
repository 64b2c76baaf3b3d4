package net.calmelor.library.core_common_ui.date_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.calmelor.android.library.core_common_ui.databinding.CustomDatePickerLayoutBinding

/**
 * Month and year wheels for picking a past period: years run from YEARS_BACK years ago to the
 * current one, and in the current year only months up to the current one can be picked. Months
 * are zero-based, as in Calendar.MONTH, and shown by their stand-alone names.
 */
class CustomDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    data class Date(val month: Int, val year: Int)

    private val binding = CustomDatePickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val now = Calendar.getInstance()
    private val monthNames = SimpleDateFormat("LLLL", Locale.getDefault()).let { format ->
        Array(MONTHS) { month ->
            format.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.MONTH, month) }.time)
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
    }

    val date: Date
        get() = Date(binding.month.value, binding.year.value)

    init {
        with(binding) {
            year.minValue = now.get(Calendar.YEAR) - YEARS_BACK
            year.maxValue = now.get(Calendar.YEAR)
            year.wrapSelectorWheel = false
            month.minValue = 0
            month.displayedValues = monthNames
            month.wrapSelectorWheel = false
            year.setOnValueChangedListener { _, _, _ -> updateMonthRange() }
            updateMonthRange()
        }
    }

    fun setupDatePicker(month: Int, year: Int) {
        binding.year.value = year
        updateMonthRange()
        binding.month.value = month
    }

    private fun updateMonthRange() {
        val isCurrentYear = binding.year.value == now.get(Calendar.YEAR)
        binding.month.maxValue = if (isCurrentYear) now.get(Calendar.MONTH) else MONTHS - 1
    }

    private companion object {
        const val MONTHS = 12
        const val YEARS_BACK = 10
    }
}
