package net.calmelor.library.core_common_ui.timepicker

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.TimePickerLayoutBinding

/**
 * Hours, minutes and seconds wheels. app:pickerType names the smallest unit shown (HOURS shows
 * hours only, MINUTES hours and minutes, SECONDS all three, the default). Each value the user
 * settles on is reported to the callback as (h, m, s); changeTime sets the wheels without
 * reporting.
 */
class CustomTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = TimePickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: TimepickerCallback? = null
    private var type = CustomTimePickerType.SECONDS

    init {
        context.withStyledAttributes(attrs, R.styleable.CustomTimePicker) {
            type = CustomTimePickerType.entries[getInt(R.styleable.CustomTimePicker_pickerType, type.ordinal)]
        }
        with(binding) {
            setupPicker(hours, HOURS_MAX)
            setupPicker(minutes, MINUTES_MAX)
            setupPicker(seconds, MINUTES_MAX)
            minutesContainer.isVisible = type != CustomTimePickerType.HOURS
            secondsContainer.isVisible = type == CustomTimePickerType.SECONDS
        }
    }

    fun setInitialState(callback: TimepickerCallback) {
        this.callback = callback
    }

    /**
     * Shows the time given as text in pattern (e.g. "HH:mm"); with animate the wheels roll to it.
     */
    fun changeTime(time: String, animate: Boolean, pattern: String) {
        val calendar = Calendar.getInstance().apply {
            this.time = requireNotNull(SimpleDateFormat(pattern, Locale.getDefault()).parse(time))
        }
        setPickerValue(binding.hours, calendar.get(Calendar.HOUR_OF_DAY), animate)
        setPickerValue(binding.minutes, calendar.get(Calendar.MINUTE), animate)
        setPickerValue(binding.seconds, calendar.get(Calendar.SECOND), animate)
    }

    private fun setupPicker(picker: NumberPicker, max: Int) {
        picker.minValue = 0
        picker.maxValue = max
        picker.setFormatter(TimePickerUtils::formatTimePicker)
        val listener = object : CustomPickerChangeListener() {
            override fun onValueChanged(value: Int) {
                callback?.onTimeChanged(binding.hours.value, binding.minutes.value, binding.seconds.value)
            }
        }
        picker.setOnValueChangedListener(listener)
        picker.setOnScrollListener(listener)
    }

    private fun setPickerValue(picker: NumberPicker, value: Int, animate: Boolean) {
        if (animate) {
            ObjectAnimator.ofInt(picker, "value", picker.value, value).start()
        } else {
            picker.value = value
        }
    }

    private companion object {
        const val HOURS_MAX = 23
        const val MINUTES_MAX = 59
    }
}
