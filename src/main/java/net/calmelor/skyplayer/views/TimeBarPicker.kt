/*
 * Shows a horizontally scrolling time bar under a fixed vertical notch and converts the scroll
 * offset into a time between the bar's min and max. Scroll and scale callbacks come from
 * ObservableHorizontalScrollView. They are mapped to time using the indicator spacing in pixels
 * over the interval length, then forwarded to the TimeBarPickerListener. A left spacer half the
 * view wide puts the bar's minimum time under the centred notch at scrollX 0. During a pinch,
 * selectValue is ignored, and the time captured at scale start is restored when scaling ends.
 */
package net.calmelor.skyplayer.views

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.RecordInterval
import net.calmelor.skyplayer.TimeBarPickerListener
import net.calmelor.skyplayer.TimeIntervals
import net.calmelor.skyplayer.convertDpToPixel
import net.calmelor.skyplayer.findInterval
import net.calmelor.skyplayer.isRobolectric
import net.calmelor.skyplayer.secToHHSS
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeSet

/**
 * Высота рисочки относительно высоты контрола
 */
private const val DEFAULT_NOTCH_RATIO = 0.6f
/**
 * Pixel height of the notch used only until the first changed layout replaces it with height *
 * notchRatio.
 */
private const val DEFAULT_NOTCH_HEIGHT = 100f
/**
 * Notch width in dp, converted to pixels in addChildViews.
 */
private const val NOTCH_VIEW_WIDTH = 2f
/**
 * Default for the timeInterval attribute, passed to findInterval; if that returns null,
 * timeInterval keeps MIN5.
 */
private const val DEFAULT_TIME_INTERVAL = 60
/**
 * Fallback used only when the maxValue attribute is set but minValue is not; DEFAULT_MAX_VALUE
 * covers the opposite case.
 */
private const val DEFAULT_MIN_VALUE = 0
private const val DEFAULT_MAX_VALUE = 100
private const val DEFAULT_TEXT_SIZE = 12f
/**
 * Pixel fallback for both the indicatorWidth and indicatorInterval attributes.
 */
private const val DEFAULT_INDICATOR_WIDTH = 4

private const val TAG = "TimeBarPicker"

/**
 * Таймбар для отображения и выбора текущей позиции(времени).
 * Количество отметок(по 5 мин,или 10 мин,...) увеличивается или уменьшается при зуммировании
 *
 */

class TimeBarPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    ObservableHorizontalScrollView.ScrollChangedListener {
  /**
   * Its width is set to half the picker width in onLayout, so the start of timeBarView sits under
   * the notch when scrollX is 0.
   */
  private val leftSpacer: View = View(context)
  private var listener: TimeBarPickerListener? = null
  private val timeBarView: TimeBarView = TimeBarView(context)
  /**
   * Last time sent to listener.onScrollStopped; a stop that lands on the same time is not reported
   * again.
   */
  private var lastValue: Long = 0
  /**
   * Assigned in addChildViews, which init calls first; any scroll or time query before that would
   * throw.
   */
  private lateinit var observableScrollView: ObservableHorizontalScrollView
  private val notchView: View = View(context)

  /**
   * Time selected when a pinch starts; tryUpdateInterval keeps it under the notch, and
   * onScaleEnded scrolls back to it.
   */
  private var beforeScalingValue: Long = 0

  /**
   * Включение автоматической доводки к ближайшей отметке
   */
  private var autoCorrection = false


  /**
   * While true, selectValue does nothing, so outside seeks cannot fight the pinch.
   */
  private var scalingStarted: Boolean = false

  /**
   * Цвет линии, указывающей на текущую дату/время.
   */
  var notchColor: Int = ContextCompat.getColor(context, R.color.PlayerColorPrimary)
    set(value) {
      field = value
      notchView.setBackgroundColor(value)
      invalidate()
    }

  var textColor: Int
    get() = timeBarView.getTextColor()
    set(value) {
      timeBarView.setTextColor(value)
    }

  val textSize: Float
    get() = timeBarView.getTextSize()

  fun setTextSize(dimensionDp: Int) {
    timeBarView.setTextSize(dimensionDp)
  }

  var indicatorColor: Int
    get() = timeBarView.getIndicatorColor()
    set(value) {
      timeBarView.setIndicatorColor(value)
    }

  val indicatorWidth: Float
    get() = timeBarView.indicatorWidth

  fun setIndicatorWidth(widthPx: Int) {
    timeBarView.indicatorWidth = widthPx.toFloat()
  }
  /**
   * Fraction of the picker height the notch takes.
   */
  private var notchRatio = DEFAULT_NOTCH_RATIO


  /**
   * Current notch height in pixels, recomputed from notchRatio on each changed layout.
   */
  private var notchHeight = DEFAULT_NOTCH_HEIGHT

  /**
   * Интервал по которому отображеются отмитки
   */
  var timeInterval: TimeIntervals = TimeIntervals.MIN5
    set(value) {
      field = value
      // Changing the interval changes both conversion factors, so the current scrollX now maps to
      // a different time; the scroll position is not adjusted here.
      timeBarView.timeInterval = value
      invalidate()
    }

  /**
   * Unlike setMinMaxValue, these setters pass the value through without aligning it to the
   * interval.
   */
  var minValue: Long
    get() = timeBarView.getMinTime()
    set(value) {
      timeBarView.setMinTime(value)
    }

  var maxValue: Long
    get() = timeBarView.getMaxTime()
    set(value) {
      timeBarView.setMaxTime(value)
    }

  init {
    addChildViews()

    attrs?.let {
      val res = context.theme.obtainStyledAttributes(it, R.styleable.TimeBarPicker, 0, 0)
      try {
        if (res.hasValue(R.styleable.TimeBarPicker_notchColor)) {
          notchColor = res.getColor(R.styleable.TimeBarPicker_notchColor, notchColor)
        }

        if (res.hasValue(R.styleable.TimeBarPicker_textColor)) {
          textColor = res.getColor(R.styleable.TimeBarPicker_textColor, Color.WHITE)
        }

        if (res.hasValue(R.styleable.TimeBarPicker_textSize)) {
          setTextSize(res.getDimension(R.styleable.TimeBarPicker_textSize, convertDpToPixel(DEFAULT_TEXT_SIZE, context)).toInt())
        }

        if (res.hasValue(R.styleable.TimeBarPicker_indicatorColor)) {
          indicatorColor = res.getColor(R.styleable.TimeBarPicker_indicatorColor, Color.WHITE)
        }

        if (res.hasValue(R.styleable.TimeBarPicker_indicatorWidth)) {
          setIndicatorWidth(res.getDimensionPixelSize(R.styleable.TimeBarPicker_indicatorWidth, DEFAULT_INDICATOR_WIDTH))
        }

        if (res.hasValue(R.styleable.TimeBarPicker_indicatorInterval)) {
          setIndicatorIntervalDistance(res.getDimensionPixelSize(R.styleable.TimeBarPicker_indicatorInterval, DEFAULT_INDICATOR_WIDTH))
        }

        // This is read before min and max on purpose, because setMinMaxValue aligns the floor to
        // timeInterval.intervalMs.
        res.getInt(R.styleable.TimeBarPicker_timeInterval, DEFAULT_TIME_INTERVAL)
            .let { sec -> findInterval(sec) }
            ?.let { timeInt -> timeInterval = timeInt }

        // If only one bound is styled, the other falls back to 0 or 100.
        if (res.hasValue(R.styleable.TimeBarPicker_minValue) || res.hasValue(R.styleable.TimeBarPicker_maxValue)) {
          setMinMaxValue(res.getInteger(R.styleable.TimeBarPicker_minValue, DEFAULT_MIN_VALUE).toLong(),
              res.getInteger(R.styleable.TimeBarPicker_maxValue, DEFAULT_MAX_VALUE).toLong())
        }
      } finally {
        // Recycled in finally so the TypedArray is released even if reading an attribute throws.
        res.recycle()
      }
    }
    this.requestLayout()

  }

  private fun addChildViews() {
    with(context) {
      // The picker itself is passed in; it implements the scroll view's ScrollChangedListener.
      observableScrollView = ObservableHorizontalScrollView(this, this@TimeBarPicker)
      observableScrollView.isHorizontalScrollBarEnabled = false
      val scrollContent = LinearLayout(this).apply {
        addView(leftSpacer)
        addView(timeBarView)
      }
      observableScrollView.removeAllViews()
      observableScrollView.addView(scrollContent)

      // The height starts at DEFAULT_NOTCH_HEIGHT and is replaced in calculateNotchPath once the
      // real height is known.
      notchView.layoutParams = LayoutParams(convertDpToPixel(NOTCH_VIEW_WIDTH, notchView.context).toInt(), notchHeight.toInt(), Gravity.CENTER_HORIZONTAL)
      notchView.setBackgroundColor(notchColor)

      // The notch is added after the scroll view, so the FrameLayout draws it on top of the bar.
      val root = FrameLayout(this).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(observableScrollView)
        addView(notchView)
      }
      removeAllViews()
      addView(root)
    }
  }

  /**
   * Установка цвета для нотча(указатель в виде линии на текущее время)
   */
  fun setNotchColorRes(@ColorRes notchColorRes: Int) {
    notchColor = ContextCompat.getColor(context, notchColorRes)
  }

  //region работа с картинками

  fun setScaleListener(listener: ((Float) -> Unit)) {
    scaleListener = listener
  }

  fun setIconClickListener(listener: ((CameraEvent) -> Unit)) {
    timeBarView.setIconClickListener(listener)
  }

  //endregion


  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Only on a size or position change: e.g. a 1080 px wide picker gets a 540 px spacer.
    // Reassigning layoutParams makes the spacer re-measure.
    if (changed) {
      val spacerParams = leftSpacer.layoutParams
      spacerParams.width = width / 2
      leftSpacer.layoutParams = spacerParams
      calculateNotchPath()
      invalidate()
    }
  }

  /**
   * Установка цвета текст из ресурсов
   */
  fun setTextColorRes(@ColorRes textColorRes: Int) {
    textColor = ContextCompat.getColor(context, textColorRes)
  }

  /**
   * Установка размера текста из ресурсов(там где dp)
   */
  fun setTextSizeRes(@DimenRes textSizeRes: Int) {
    setTextSize(resources.getDimension(textSizeRes).toInt())
  }

  /**
   * Установка цвета рисок из ресурсов
   */
  fun setIndicatorColorRes(@ColorRes indicatorColorRes: Int) {
    indicatorColor = ContextCompat.getColor(context, indicatorColorRes)
  }

  /**
   * Установка ширины рисок из ресурсов
   */
  fun setIndicatorWidthRes(@DimenRes indicatorWidthRes: Int) {
    setIndicatorWidth(resources.getDimensionPixelSize(indicatorWidthRes))
  }

  private fun calculateNotchPath() {
    // For example, a 100 px tall picker with ratio 0.6 gets a 60 px notch.
    notchHeight = height * notchRatio
    notchView.layoutParams.height = notchHeight.toInt()
  }

  fun selectValue(millis: Long) {
    if (scalingStarted) {
      return
    }
    val x = timeToPosition(millis)
    // Under Robolectric the scroll is applied at once. Otherwise it is posted to the view's
    // message queue instead of running immediately.
    if (isRobolectric()) {
      observableScrollView.smoothScrollTo(x, 0)
    } else {
      observableScrollView.post {
        observableScrollView.scrollTo(x, 0)
      }
    }

  }

  fun getSelectedTime(): Long {
    return positionToTime(observableScrollView.scrollX)
  }

  private fun positionToTime(position: Int): Long {
    val min = timeBarView.getMinTime()
    val max = timeBarView.getMaxTime()
    // If intervalMs were 300000 and the spacing 20 px, each pixel is 15000 ms, so scrollX 40 gives
    // min + 600000. The result is clamped to [min, max].
    return (min + (position * posToTimeConversionFactor()).toLong()).coerceIn(min, max)
  }

  private fun timeToPosition(time: Long): Int {
    val min = timeBarView.getMinTime()
    // This is the inverse of positionToTime. The time is clamped first, so values outside the
    // range land at either end of the bar.
    return ((time.coerceIn(min, timeBarView.getMaxTime()) - min) * timeToPosConversionFactor()).toInt()
  }

  override fun onScrollChanged(userInteractionMode: Boolean) {
    // Called on every scroll step; unlike onScrollStopped, repeated values are not filtered.
    listener?.onScrollChanged(getSelectedTime(), userInteractionMode)
  }

  override fun onScrollStopped(userInteractionMode: Boolean) {
    // Snapping happens before the time is read, so the reported value is the snapped one.
    if (userInteractionMode && autoCorrection) {
      makeOffsetCorrection(timeBarView.indicatorIntervalDistance)
    }

    val selected = getSelectedTime()
    if (selected != lastValue) {
      lastValue = selected
      listener?.onScrollStopped(getSelectedTime(), userInteractionMode)
    }
  }

  /**
   * Each pinch step rescales the indicator spacing.
   */
  override fun onScale(scaleFactor: Float) {
    tryUpdateInterval(scaleFactor)
  }

  override fun onScaleStarted() {
    timeBarView.setScaling(true)
    // The flag is set before the time is captured, so any selectValue call during the pinch is
    // dropped.
    scalingStarted = true
    beforeScalingValue = getSelectedTime()
    listener?.onScaleStarted()
  }

  override fun onScaleEnded(scaleFactor: Float) {
    timeBarView.setScaling(false)
    // The flag must be cleared before selectValue, or selectValue would return early and the
    // position captured at scale start would not be restored.
    scalingStarted = false
    selectValue(beforeScalingValue)
    listener?.onScaleEnded()
    scaleListener(scaleFactor)
  }

  override fun onScrollMax() {
    listener?.onScrollMax()
  }

  /**
   * No-op by default, so onScaleEnded can call it without a null check.
   */
  private var scaleListener: (Float) -> Unit = {}

  /**
   * Автоматическое позиционирование на ближайшую рисочку
   * вызывается после прекращения скролла
   */

  private fun makeOffsetCorrection(intervalDistPx: Int) {
    // The scroll snaps to the nearest tick. With 20 px spacing, scrollX 47 has offset 7 and moves
    // back to 40, while scrollX 55 has offset 15 and moves forward 5 to 60. A spacing of 0 would
    // throw on the modulo.
    val scrollXOffset = observableScrollView.scrollX % intervalDistPx
    if (scrollXOffset < intervalDistPx / 2) {
      observableScrollView.scrollBy(-scrollXOffset, 0)
    } else {
      observableScrollView.scrollBy((intervalDistPx - scrollXOffset), 0)
    }
  }

  /**
   * Применяется для оптимальной подгрузки событий. Время в милисекундах
   */
  val eventLoadingPeriod: Long
    get() {
      val displaySize = this.resources.displayMetrics
      val halfScreen = (displaySize.widthPixels.toDouble() / 2)
      // Half the display width divided by the tick spacing gives the number of intervals visible
      // on one side of the notch. For example, 540 / 20 = 27 intervals, times intervalMs. The
      // display width is used, not the view width.
      return ((halfScreen / getIndicatorIntervalDistance()) * timeInterval.intervalMs).toLong()
    }

  /**
   * Кастомное состояние нам нужно только для сохранения текущей позиции
   */
  class SavedState : BaseSavedState {
    /**
     * Selected time in the same units as minValue and maxValue.
     */
    var value: Long = 0

    constructor(superState: Parcelable?) : super(superState)

    private constructor(`in`: Parcel) : super(`in`) {
      value = `in`.readLong()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeLong(value)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(`in`: Parcel): SavedState {
          return SavedState(`in`)
        }

        override fun newArray(size: Int): Array<SavedState?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  override fun onSaveInstanceState(): Parcelable {
    val superState = super.onSaveInstanceState()
    val ss = SavedState(superState)
    ss.value = getSelectedTime()
    return ss
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // The cast throws if the state did not come from onSaveInstanceState. The position is restored
    // through selectValue, so it is skipped if a pinch is in progress.
    val ss = state as SavedState
    super.onRestoreInstanceState(ss.superState)
    selectValue(ss.value)
  }

  /**
   * Set a listener to when the app scrolls
   *
   * @param valuePickerListener The listener that receives update events
   */
  fun setValuePickerListener(valuePickerListener: TimeBarPickerListener) {
    listener = valuePickerListener
  }

  fun getIndicatorIntervalDistance() = timeBarView.indicatorIntervalDistance

  private fun setIndicatorIntervalDistance(indicatorIntervalDistance: Int) {
    timeBarView.indicatorIntervalDistance = indicatorIntervalDistance
  }

  private fun setIndicatorIntervalDistance(indicatorIntervalFDistance: Float) {
    timeBarView.indicatorIntervalDistance = indicatorIntervalFDistance.toInt()
  }

  private fun tryUpdateInterval(scaleFactor: Float) {
    // The new spacing is scaleFactor * 20 px, applied only when strictly between 10 and 80 px,
    // i.e. scale factors 0.5 to 4. For example, 1.5 gives 30 px. The time interval itself stays
    // unchanged.
    val dist = scaleFactor * 20f
    if (dist > 10f && dist < 80f) {
      setIndicatorIntervalDistance(dist)

      // Rescrolls so the time captured at pinch start stays under the notch at the new spacing.
      val scrollToCameraDesire = secToX(beforeScalingValue).toInt()
      observableScrollView.scrollTo(scrollToCameraDesire, 0)
    }
  }

  fun setSelectedEventTypes(selectedEventTypes: Set<EventType>) {
    timeBarView.setSelectedEventTypes(selectedEventTypes)
  }

  fun setEventTypeSet(typeSet: EventTypeSet) {
    timeBarView.setEventTypeSet(typeSet)
  }

  /**
   * Задает диапазон при скроллинге
   *
   * @param floor граница снизу
   * @param ceil  граница сверху
   */
  fun setMinMaxValue(floor: Long, ceil: Long) {
    // The floor is rounded down to a whole interval. With intervalMs 300000, a floor of 1000000
    // becomes 900000, while ceil is used as given.
    val intIntervals = (floor - floor % timeInterval.intervalMs)
    Log.d(TAG, "minTime=$intIntervals(${secToHHSS(intIntervals)}) maxTime=$ceil(${secToHHSS(ceil)}) interval=$timeInterval ")
    timeBarView.setValueRange(intIntervals, ceil)
  }

  fun setEvents(events: Collection<CameraEvent>) {
    timeBarView.setEvents(events)
  }

  var recordIntervals: List<RecordInterval>
    set(value) {
      timeBarView.recordIntervals = value
    }
    get() = timeBarView.recordIntervals

  fun isRecordInterval(time: Long): Boolean = timeBarView.isRecordInterval(time)

  /**
   * Same mapping as timeToPosition but unclamped and kept as a float.
   */
  private fun secToX(seconds: Long) = ((seconds - timeBarView.getMinTime()).toFloat() / timeInterval.intervalMs.toFloat() * getIndicatorIntervalDistance() * 1f)

  /**
   * отношение расстояния между отметками к интервалу времени между ними
   */
  private fun timeToPosConversionFactor() = getIndicatorIntervalDistance() * 1f / timeInterval.intervalMs

  /**
   * Milliseconds per pixel; a spacing of 0 makes this infinite.
   */
  private fun posToTimeConversionFactor() = 1f / timeToPosConversionFactor()
}
