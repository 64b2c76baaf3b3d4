/*
 * Merges a NumberPicker's value and scroll events so that subclasses get onValueChanged when a
 * scroll goes idle, or on each change made without scrolling.
 */
package net.calmelor.library.core_common_ui.timepicker

import android.widget.NumberPicker

abstract class CustomPickerChangeListener : NumberPicker.OnValueChangeListener, NumberPicker.OnScrollListener {

    private var isScrolling = false

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Values passed during a drag or fling are dropped.
        if (isScrolling) return
        onValueChanged(newVal)
    }

    override fun onScrollStateChange(view: NumberPicker, scrollState: Int) {
        isScrolling = scrollState != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
        if (isScrolling) return
        onValueChanged(view.value)
    }

    abstract fun onValueChanged(value: Int)
}
