/*
 * Draws a time ruler whose measured width grows with the time span it covers: tick marks every
 * timeInterval step, time or date labels, and camera events drawn as lines or icons. Times are
 * epoch milliseconds, and secToX turns them into x positions using minTime as the origin and
 * indicatorDistance pixels per step. Setters store shared state and then usually call
 * updateLayout, which recomputes the measured width and requests a new layout and a redraw.
 * Vertical positions are fractions of the measured height and are computed in onMeasure. Each
 * onDraw rebuilds iconHitAreas, so onTouchEvent only matches icons from the most recent frame.
 */
package net.calmelor.skyplayer.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.RecordInterval
import net.calmelor.skyplayer.TimeIntervals
import net.calmelor.skyplayer.convertDpToPixel
import net.calmelor.skyplayer.isFuture
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.EventType
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.models.eventTypeValue
import net.calmelor.skyplayer.models.priority

public class TimeBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

  /**
   * Pixel spacing between adjacent ticks, exposed as an Int. Setting it changes the x scale used
   * by secToX and the total width, so the setter goes through updateLayout instead of only
   * invalidating.
   */
  @get:Px
  public var indicatorIntervalDistance: Int
    get() = indicatorDistance.toInt()
    set(distance) {
      indicatorDistance = distance.toFloat()
      updateLayout()
    }

  /**
   * The four offsets below are derived from viewHeight in updateIndicatorHeights. They stay 0
   * until the first onMeasure.
   */
  private var longIndicatorHeight = 0f
  private var shortIndicatorHeight = 0f
  private var eventOffset = 0f

  private var textLineOffset = 0f

  @Px
  private var indicatorDistance: Float

  @Px
  var indicatorWidth: Float = convertDpToPixel(DEFAULT_INDICATOR_WIDTH, context)
    set(value) {
      field = value
      invalidate()
    }

  @Px
  private var shortIndicatorWidth: Float

  @Px
  private val longIndicatorHeightRatio: Float

  @Px
  private val shortIndicatorHeightRatio: Float

  @Px
  private val horizontalRatio: Float
  private val textLineRatio: Float
  private var eventRatio = 0f

  @Px
  private var eventWidth: Float
  private var viewHeight = 0
  private var viewWidth = 0
  private var isScaling = false

  private val dateFormat: SimpleDateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
  var recordIntervals: List<RecordInterval> = emptyList()
    set(intervals) {
      field = intervals
      updateLayout()
    }
  private var cameraEvents: List<CameraEvent> = emptyList()
  private var selectedEventTypes: Set<EventType> = emptySet()
  private var defaultEventType: EventType = EventType.DEFAULT
  private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Rebuilt on every draw of icon events. Lookups use findLast, so an icon drawn later, which sits
   * on top, wins where icons overlap.
   */
  private val iconHitAreas = mutableListOf<IconHitArea>()
  private var onIconClick: ((CameraEvent) -> Unit)? = null

  private var eventTypeSet: EventTypeSet = EventTypeSet.DEFAULT
  var timeInterval: TimeIntervals = TimeIntervals.MIN5
    set(value) {
      field = value
      invalidate()
    }
  private var eventColorfulPaints: Map<EventType, Paint> = emptyMap()
  private var eventIcons: Map<EventType, Bitmap?> = emptyMap()

  private var minTime: Long = 0

  private var maxTime: Long = 0

  @ColorInt
  private var indicatorColor: Int = 0

  @ColorInt
  private var indicatorColorShort: Int = 0

  @ColorInt
  private var textColor: Int = 0
  private var longPaint: Paint
  private var shortPaint: Paint
  private var futurePaint: Paint
  private var eventPaint: Paint
  private var textPaint: Paint
  private var futureTextPaint: Paint

  /**
   * Order matters here. eventWidth and the indicator widths must be set before the paints that
   * copy them are built, and setEventsPaints runs last because its paints use eventWidth. The
   * styled attributes are recycled in finally even if a read throws.
   */
  init {
    indicatorDistance = INDICATOR_DISTANCE_DEFAULT
    shortIndicatorWidth = convertDpToPixel(DEFAULT_SHORT_INDICATOR_WIDTH, context)
    longIndicatorHeightRatio = DEFAULT_LONG_INDICATOR_RATIO
    shortIndicatorHeightRatio = DEFAULT_SHORT_INDICATOR_RATIO
    horizontalRatio = HORIZONTAL_RATIO
    textLineRatio = TEXT_LINE_RATIO
    eventRatio = EVENT_RATIO
    eventWidth = convertDpToPixel(DEFAULT_EVENT_WIDTH, context)

    val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeBarView, 0, 0)
    try {
      minTime = attributes.getInt(R.styleable.TimeBarView_min, 0).toLong()
      maxTime = attributes.getInt(R.styleable.TimeBarView_max, DEFAULT_MAX_TIME).toLong()
      indicatorColor = attributes.getColor(R.styleable.TimeBarView_indicatorColor, Color.BLACK)
      indicatorColorShort = ContextCompat.getColor(context, R.color.PlayerColorIndicator)
      textColor = attributes.getColor(R.styleable.TimeBarView_textColor, Color.BLACK)
    } finally {
      attributes.recycle()
    }

    longPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = indicatorColor
      strokeWidth = indicatorWidth
    }

    shortPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = lightColor(indicatorColorShort, ALPHA_SHORT_INDICATOR)
      strokeWidth = shortIndicatorWidth
    }

    futurePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = lightColor(indicatorColor, ALPHA_FUTURE_INDICATOR)
      strokeWidth = shortIndicatorWidth
    }

    eventPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = ContextCompat.getColor(context, R.color.PlayerColorPrimary)
      strokeWidth = eventWidth
    }

    textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = textColor
      textSize = convertDpToPixel(DEFAULT_TEXT_SIZE, context)
      style = Paint.Style.FILL_AND_STROKE
      textAlign = Paint.Align.CENTER
    }

    futureTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = lightColor(indicatorColor, ALPHA_FUTURE_INDICATOR)
      textSize = convertDpToPixel(DEFAULT_TEXT_SIZE, context)
      style = Paint.Style.FILL_AND_STROKE
      textAlign = Paint.Align.CENTER
    }

    setEventsPaints()
    requestLayout()
  }

  fun getMinTime(): Long = minTime

  fun setMinTime(value: Long) {
    minTime = value
    updateLayout()
  }

  fun getMaxTime(): Long = maxTime

  /**
   * Sets both bounds and then calls updateLayout once, where calling setMinTime and setMaxTime
   * would trigger two relayouts.
   */
  fun setValueRange(minValue: Long, maxValue: Long) {
    minTime = minValue
    maxTime = maxValue
    updateLayout()
  }

  fun setMaxTime(value: Long) {
    maxTime = value
    updateLayout()
  }

  @ColorInt
  fun getIndicatorColor(): Int = indicatorColor

  /**
   * Only the long ticks take the colour unchanged. Short ticks get alpha 200 and future ticks and
   * labels get alpha 50, with the RGB taken from the new colour.
   */
  fun setIndicatorColor(@ColorInt value: Int) {
    indicatorColor = value
    longPaint.color = indicatorColor
    shortPaint.color = lightColor(indicatorColor, ALPHA_SHORT_INDICATOR)
    futurePaint.color = lightColor(indicatorColor, ALPHA_FUTURE_INDICATOR)
    futureTextPaint.color = lightColor(indicatorColor, ALPHA_FUTURE_INDICATOR)
    invalidate()
  }

  @ColorInt
  fun getTextColor(): Int = textColor

  fun setTextColor(@ColorInt value: Int) {
    textColor = value
    textPaint.color = value
    invalidate()
  }

  fun setTextSize(@Px size: Int) {
    textPaint.textSize = size.toFloat()
    futureTextPaint.textSize = size.toFloat()
    invalidate()
  }

  fun getTextSize(): Float = textPaint.textSize


  /**
   * Events are sorted ascending by priority, so higher-priority events are drawn later and end up
   * on top. findLast in onTouchEvent then picks them first.
   */
  fun setEvents(events: Collection<CameraEvent>) {
    cameraEvents = events.sortedBy { it.priority() }
    updateLayout()
  }

  /**
   * Also sets the measured dimension directly, outside onMeasure, using the last measured height.
   */
  fun updateLayout() {
    updateWindowDimensions()
    requestLayout()
    invalidate()
  }

  /**
   * While scaling, updateWindowDimensions uses the maximum width instead of the time-based one.
   * Only switching scaling off forces a redraw.
   */
  public fun setScaling(scaling: Boolean) {
    isScaling = scaling
    if (!isScaling) invalidate()
  }

  public fun setSelectedEventTypes(types: Set<EventType>) {
    selectedEventTypes = types
    invalidate()
  }

  public fun setIconClickListener(listener: (CameraEvent) -> Unit) {
    onIconClick = listener
  }

  public fun setEventTypeSet(typeSet: EventTypeSet) {
    eventTypeSet = typeSet
    defaultEventType = defaultEventTypeForSet(eventTypeSet)
    setEventsPaints()
    updateLayout()
  }

  /**
   * Both ends of an interval are inclusive. The check is a linear scan and runs once for every
   * drawn tick.
   */
  fun isRecordInterval(time: Long): Boolean {
    return recordIntervals.find { it.startTime <= time && it.stopTime >= time } != null
  }

  /**
   * The heights are computed before the width because the width uses addedTimeToLine, which reads
   * viewWidth. The measured size is set through setMeasuredDimension in updateWindowDimensions
   * rather than by super.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    viewWidth = MeasureSpec.getSize(widthMeasureSpec)
    updateIndicatorHeights()
    updateWindowDimensions()
  }

  override fun performClick(): Boolean {
    super.performClick()
    return true
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    return when (event.action) {
      // Consuming ACTION_DOWN is what makes the view receive the matching ACTION_UP, where the
      // icon hit test happens.
      MotionEvent.ACTION_DOWN -> true
      MotionEvent.ACTION_UP -> {
        val area = iconHitAreas.findLast { it.contains(event.x, event.y) }
        if (area != null) {
          onIconClick?.invoke(area.event)
          performClick()
          true
        } else {
          super.onTouchEvent(event)
        }
      }
      else -> super.onTouchEvent(event)
    }
  }

  /**
   * Hit areas are cleared before the events are drawn so that taps never match icons from an older
   * frame.
   */
  protected override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    iconHitAreas.clear()
    drawIndicators(canvas)
    drawAllEvents(canvas)
  }

  /**
   * Walks from minTime to maxTime plus addedTimeToLine plus one hour, one timeInterval step at a
   * time, and draws a tick and maybe a label at each value. The tick values are offsets from
   * minTime, while the long-tick and label tests take the modulo of the absolute epoch value.
   * Those tests therefore line up with epoch multiples only when minTime does.
   */
  private fun drawIndicators(canvas: Canvas) {
    (minTime until (maxTime + addedTimeToLine + DateUtils.HOUR_IN_MILLIS) step timeInterval.intervalMs).also { progression ->
      val first = progression.first
      val last = progression.last
      val step = progression.step
      // Same emptiness check a for loop over the progression would make. With a positive step, a
      // first value beyond last draws nothing.
      if (step > 0 && first <= last || step < 0 && last <= first) {
        var value = first
        while (true) {
          val x = secToX(value)
          val isRecord = isRecordInterval(value)

          if (value % timeInterval.isLongIndicator == 0L) {
            drawLongIndicator(canvas, value, x, isRecord)
          } else {
            drawSmallIndicator(canvas, value, x, isRecord)
          }
          if (isDrawLabel(value)) {
            drawValueText(canvas, value, x, isRecord)
          }
          // The break sits before the increment so the loop ends exactly on the progression's last
          // element without stepping past it.
          if (value == last) break
          value += step
        }
      }
    }
  }

  /**
   * Folds over labelSettings, and the last pair whose distance threshold is below
   * indicatorDistance supplies the label period. For example, with settings (10, A) and (30, B)
   * and a spacing of 20, A is chosen. If no threshold is passed, the period stays 0 and no labels
   * are drawn.
   */
  private fun isDrawLabel(value: Long): Boolean {

    val timeInterval = timeInterval.labelSettings.fold(0L) { period, (distance, step) ->
      if (indicatorDistance > distance) step else period
    }

    return timeInterval > 0L && (value % timeInterval == 0L)
  }

  /**
   * Ticks grow upward from a baseline at 60% of the height. A value in the past that is covered by
   * a record interval uses the normal paint. Anything else, in the future or without recording,
   * uses the faded future paint.
   */
  private fun drawSmallIndicator(canvas: Canvas, value: Long, x: Float, isRecord: Boolean) {
    val startY = viewHeight * horizontalRatio
    val lineHeight = startY - shortIndicatorHeight
    canvas.drawLine(x, startY, x, lineHeight, if (!isFuture(value) && isRecord) shortPaint else futurePaint)
  }

  private fun drawLongIndicator(canvas: Canvas, value: Long, x: Float, isRecord: Boolean) {
    val startY = viewHeight * horizontalRatio
    val lineHeight = startY - longIndicatorHeight
    canvas.drawLine(x, startY, x, lineHeight, if (!isFuture(value) && isRecord) longPaint else futurePaint)
  }

  /**
   * An exact local midnight shows the date in the "d MMM" format, and any other value shows hours
   * and minutes. The baseline sits one text size below textLineOffset.
   */
  @OptIn(ExperimentalTime::class)
  private fun drawValueText(canvas: Canvas, value: Long, x: Float, isRecord: Boolean) {
    val time = Instant.fromEpochMilliseconds(value)
    val localTime = time.toLocalDateTime(TimeZone.currentSystemDefault())
    val labelText = when {
      localTime.hour == 0 && localTime.minute == 0 -> dateFormat.format(time.toEpochMilliseconds())
      else -> String.format(TIME_FORMAT, localTime.hour, localTime.minute)
    }
    val textLineY = textLineOffset + textPaint.textSize
    canvas.drawText(labelText, x, textLineY, if (!isFuture(value) && isRecord) textPaint else futureTextPaint)
  }

  /**
   * The drawing style depends on the active type set. DEFAULT uses one fixed colour, LK_PRO_IS
   * uses icons where a bitmap exists, and any other set uses per-type colours.
   */
  private fun drawAllEvents(canvas: Canvas) {
    if (cameraEvents.isEmpty()) return
    when (eventTypeSet) {
      EventTypeSet.DEFAULT -> drawAllDefaultEvents(canvas)
      EventTypeSet.LK_PRO_IS -> drawAllIconEvents(canvas)
      else -> drawAllColorfulEvents(canvas)
    }
  }

  private fun drawAllDefaultEvents(canvas: Canvas) {
    cameraEvents.forEach { event ->
      val x0 = secToX(event.startTimeLong)
      var x1 = secToX(event.endTimeLong)

      val minEventWidth = EVENT_MIN_WIDTH

      // Very short events are widened to 5 px so they stay visible and tappable at low zoom.
      if (x1 - x0 < minEventWidth) {
        x1 = x0 + minEventWidth
      }

      drawEventLine(canvas, x0, x1, eventPaint)
    }
  }

  private fun drawAllColorfulEvents(canvas: Canvas) {
    cameraEvents.forEach { event ->
      val eventType = event.eventTypeValue(eventTypeSet) ?: defaultEventType
      // Events whose resolved type has no paint in the current set are skipped.
      val eventPaint = eventColorfulPaints[eventType] ?: return@forEach
      val x0 = secToX(event.startTimeLong)
      var x1 = secToX(event.endTimeLong)

      val minEventWidth = EVENT_MIN_WIDTH

      if (x1 - x0 < minEventWidth) {
        x1 = x0 + minEventWidth
      }

      drawEventLine(canvas, x0, x1, eventPaint)
    }
  }

  /**
   * Icon opacity is 255 - 165 × fraction, where fraction is the distance from the visible centre
   * divided by half the visible width, clamped to 0..1. An icon at the centre is fully opaque and
   * one at the edge gets alpha 90. At fraction 0.5 the result is 255 - 82.5 = 172.5, which
   * truncates to 172.
   */
  private fun drawAllIconEvents(canvas: Canvas) {
    val rect = Rect()
    getGlobalVisibleRect(rect)
    val centerX = rect.centerX().toFloat()
    val halfWidth = rect.width() / 2f
    val viewX = IntArray(2)
    getLocationOnScreen(viewX)
    cameraEvents.filter { it.drawEvent }.forEach { event ->
      val eventType = event.eventTypeValue(eventTypeSet) ?: defaultEventType
      val icon = eventIcons[eventType]
      val x0 = secToX(event.startTimeLong)
      var x1 = secToX(event.endTimeLong)

      val minEventWidth = EVENT_MIN_WIDTH

      if (x1 - x0 < minEventWidth) {
        x1 = x0 + minEventWidth
      }

      if (icon != null) {
        val cx = x0
        // The icon is anchored at the event's start x. Its top sits height/1.1 above cy, so about
        // 91% of the bitmap lies above cy.
        val cy = eventOffset - eventWidth
        // Icons fade out the farther they are from the visible center
        val eventX = cx + viewX[0]
        val distance = kotlin.math.abs(eventX - centerX)
        val fraction = distance / halfWidth
        val alpha = (
          ALPHA_ICON_MIN - (
            ALPHA_ICON_MAX * fraction.coerceIn(0f, 1f)
            )
          ).toInt()
        iconPaint.alpha = alpha
        val left = cx - icon.width / 2f
        val top = cy - icon.height / DEFAULT_ICON_SIZE_RATIO
        val right = left + icon.width
        val bottom = top + icon.height
        // The hit area matches the bitmap bounds exactly and is recorded in draw order, so
        // overlapping icons resolve to the one on top.
        iconHitAreas.add(IconHitArea(left, top, right, bottom, event))
        canvas.drawBitmap(icon, left, top, iconPaint)
      } else {
        // Types without a bitmap in this set fall back to a coloured line, or are skipped if they
        // have no paint either.
        val eventPaint = eventColorfulPaints[eventType] ?: return@forEach
        drawEventLine(canvas, x0, x1, eventPaint)
      }
    }
  }

  /**
   * The line is centred half a stroke above eventOffset.
   */
  private fun drawEventLine(canvas: Canvas, x0: Float, x1: Float, paint: Paint) {
    val line = eventOffset - eventWidth / 2f
    canvas.drawLine(x0, line, x1, line, paint)
  }

  /**
   * Builds a paint and a bitmap for each EventType that belongs to the current set. Types with no
   * iconTimelineId map to a null bitmap, which makes drawAllIconEvents draw a line for them
   * instead.
   */
  private fun setEventsPaints() {
    eventColorfulPaints = EventType.entries.filter { it.typeSet == eventTypeSet }.associateWith { eventType ->
      Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, eventType.color)
        strokeWidth = eventWidth
      }
    }
    eventIcons = EventType.entries.filter { it.typeSet == eventTypeSet }.associateWith { eventType ->
      eventType.iconTimelineId?.let { ContextCompat.getDrawable(context, it) }?.toBitmap()
    }
  }

  /**
   * The time span of about one view width at the current spacing, added after maxTime so the ruler
   * keeps going past the last value. For example, a width of 1080 px, a 60,000 ms step and a
   * spacing of 20 give 1080 × 60000 / 21 ≈ 3,085,714 ms.
   */
  private val addedTimeToLine: Long
    get() = (viewWidth * timeInterval.intervalMs / (indicatorIntervalDistance + 1).toFloat()).toLong()

  /**
   * The width is the number of steps from minTime to the extended end times the spacing, plus half
   * the display width divided by the spacing. For example, 10 steps at 20 px on a 1080 px display
   * give 200 + 27 = 227 px.
   */
  private fun updateWindowDimensions() {
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val end = maxTime + addedTimeToLine
    val width = if (!isScaling) {
      val timeToWidth = (end - minTime).toFloat() / timeInterval.intervalMs * indicatorIntervalDistance
      val additionalSize = display.width / 2.0 / indicatorIntervalDistance
      (timeToWidth + additionalSize).toInt()
    } else {
      DEFAULT_VIEW_WIDTH
    }
    super.setMeasuredDimension(width, viewHeight)
  }

  /**
   * Converts the fixed height ratios into pixels: long ticks take 49% of the height, short ticks
   * 20%, labels start at 70% and event lines sit at 60%.
   */
  private fun updateIndicatorHeights() {
    longIndicatorHeight = viewHeight * longIndicatorHeightRatio
    shortIndicatorHeight = viewHeight * shortIndicatorHeightRatio
    textLineOffset = viewHeight * textLineRatio
    eventOffset = viewHeight * eventRatio
  }

  /**
   * Maps a millisecond value to x. For example, with a 60,000 ms step and a spacing of 20 px, a
   * value 600,000 ms after minTime lands at x = 10 × 20 = 200. Values before minTime give a
   * negative x.
   */
  @Px
  private fun secToX(sec: Long): Float = (sec - minTime).toFloat() / timeInterval.intervalMs * indicatorDistance

  /**
   * Keeps the colour's RGB and replaces only its alpha.
   */
  @ColorInt
  private fun lightColor(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

  /**
   * Used when an event has no type value within the active set.
   */
  private fun defaultEventTypeForSet(typeSet: EventTypeSet): EventType = when (typeSet) {
    EventTypeSet.CORE_IS -> EventType.MOVEMENT
    EventTypeSet.LK_IS -> EventType.IS_MOVEMENT
    EventTypeSet.LK_PRO_IS -> EventType.IS_PRO_MOVEMENT
    else -> EventType.DEFAULT
  }

  private data class IconHitArea(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val event: CameraEvent
  )

  /**
   * Both edges are inclusive, so a tap exactly on an icon's border still counts as a hit.
   */
  private fun IconHitArea.contains(x: Float, y: Float): Boolean = x in left..right && y in top..bottom

  companion object {
    private const val DEFAULT_INDICATOR_WIDTH = 1f
    private const val DEFAULT_SHORT_INDICATOR_WIDTH = 1f
    private const val DEFAULT_LONG_INDICATOR_RATIO = 0.49f
    private const val DEFAULT_SHORT_INDICATOR_RATIO = 0.2f
    private const val HORIZONTAL_RATIO = 0.6f
    private const val TEXT_LINE_RATIO = 0.7f
    private const val EVENT_RATIO = 0.6f
    /**
     * One hour in milliseconds, used when the layout gives no max attribute.
     */
    private const val DEFAULT_MAX_TIME = 3_600_000
    private const val DEFAULT_TEXT_SIZE = 14f
    private const val DEFAULT_EVENT_WIDTH = 3f
    /**
     * The largest size a measure spec can hold, used as the fixed width while scaling.
     */
    private const val DEFAULT_VIEW_WIDTH = View.MEASURED_SIZE_MASK
    /**
     * Both alpha values are on the 0..255 scale. 50 makes future ticks and labels faint, and 200
     * slightly softens short ticks.
     */
    private const val ALPHA_FUTURE_INDICATOR = 50
    private const val ALPHA_SHORT_INDICATOR = 200
    /**
     * The icon opacity formula subtracts ALPHA_ICON_MAX from ALPHA_ICON_MIN, so icons fade down to
     * alpha 90 at the edge of the visible area.
     */
    private const val ALPHA_ICON_MIN = 255
    private const val ALPHA_ICON_MAX = 165
    private const val EVENT_MIN_WIDTH = 5f // min width of an event line
    private const val DEFAULT_ICON_SIZE_RATIO = 1.1f
    private const val TIME_FORMAT = "%02d:%02d"


    /**
     * Pixel bounds and default for the tick spacing. The default is applied in init.
     */
    const val INDICATOR_DISTANCE_MIN = 10f
    const val INDICATOR_DISTANCE_DEFAULT = 20f
    const val INDICATOR_DISTANCE_MAX = 80f
  }
}
