/*
 * Builds the labels for the date, hour and minute picker wheels within a min..max time window, and
 * finds the index of an initial time in each list. Times are UTC epoch millis. Local wall time
 * comes from adding the default zone offset at minDateTimeMillis and cutting to whole days with
 * startOfDayLocal. The index functions rebuild the selected day as minDayStartMillis plus whole
 * days, which is the form buildHours compares against.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.composable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * These units are in seconds: MS is the number of millis in a second, and the others count
 * seconds. The _MS constants below are the same spans in millis.
 */
const val MS: Long = 1000
const val MINUTE: Long = 60
const val HOUR: Long = 3_600
const val DAY: Long = 86_400

const val MINUTE_MS: Long = 60_000
const val HOUR_MS: Long = 3_600_000
const val DAY_MS: Long = 86_400_000

/**
 * Returns the minutes left until local midnight as millis, using the raw offset only. For example,
 * 22:30 local is 1350 minutes past midnight, so 90 minutes (5,400,000) remain.
 */
private fun Long.remainingDayMillis(): Long {
  val selectedDateSeconds = plus(TimeZone.getDefault().rawOffset).div(MS)
  val minutesSinceMidnight = (selectedDateSeconds / HOUR % 24 * 60) + (selectedDateSeconds / MINUTE % 60)
  return (DAY / MINUTE - minutesSinceMidnight) * MINUTE_MS
}

/**
 * Drops the remainder of a whole day, so 90,000,000 becomes 86,400,000. Callers add the offset
 * first so the cut falls at local midnight.
 */
fun Long.startOfDayLocal(): Long {
  return minus(this % DAY_MS)
}

fun buildDates(
  minDateTimeMillis: Long,
  maxDateTimeMillis: Long,
  todayWord: String,
): List<String> {
  val list = ArrayList<String>()
  val formatter = SimpleDateFormat("EEE, d MMM", Locale.getDefault())
  val calendarNow = Calendar.getInstance()
  val calendarDate = Calendar.getInstance().apply { timeInMillis = minDateTimeMillis }

  // Steps one day at a time and keeps min's time of day, so a last day counts only if that time
  // still fits. For example, min at 10:00 and max at 09:00 the next day give one entry.
  while (calendarDate.timeInMillis <= maxDateTimeMillis) {
    val dateString = formatter.format(calendarDate.time)
    if (calendarDate.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR) &&
      calendarDate.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)
    ) {
      list.add(todayWord)
    } else {
      list.add(dateString)
    }
    calendarDate.add(Calendar.DAY_OF_YEAR, 1)
  }
  return list
}

fun buildHours(
  minDateTimeMillis: Long,
  maxDateTimeMillis: Long,
  selectedDateMillis: Long,
): List<String> {
  val list = ArrayList<String>()
  val offset = TimeZone.getDefault().getOffset(minDateTimeMillis)
  val minTimeMillis = minDateTimeMillis % DAY_MS
  val maxTimeMillis = maxDateTimeMillis % DAY_MS
  val minDayStartMillis = minDateTimeMillis.plus(offset).startOfDayLocal().minus(offset)
  val maxDayStartMillis = maxDateTimeMillis.minus(maxTimeMillis).minus(offset)

  val range = when {
    minTimeMillis + offset == DAY_MS -> 0L..HOUR_MS.times(23) step HOUR_MS
    // On the first day, hours start from min's local hour. With an offset of +3h and min at 07:20
    // UTC, the range starts at 37,200,000, giving hours 10 to 23.
    selectedDateMillis == minDayStartMillis -> minTimeMillis.plus(offset) % DAY_MS..DAY_MS step HOUR_MS
    // On the last day, hours run from midnight to max's local hour, so 14:45 gives 0 to 14.
    selectedDateMillis == maxDayStartMillis -> 0L..maxTimeMillis.plus(offset) step HOUR_MS
    else -> 0L..HOUR_MS.times(23) step HOUR_MS
  }
  val hours = range
    .map { it.div(HOUR_MS) }
    .filter { it in 0..23 }
  // Zero-pads each value to two digits, so 7 becomes "07".
  list.addAll(hours.map { if (it <= 9) "0$it" else it.toString() })
  return list
}

fun buildMinutes(
  minDateTimeMillis: Long,
  maxDateTimeMillis: Long,
  selectedDateMillis: Long,
  selectedHourMillis: Long,
): List<String> {
  val list = ArrayList<String>()

  val range = when {
    // When the hour starts before min, minutes run from min to the end of that hour. For example,
    // an hour from 10:00 with min at 10:20 gives minutes 20 to 59.
    selectedDateMillis.plus(selectedHourMillis) < minDateTimeMillis -> {
      val nextHourMillis = selectedDateMillis + selectedHourMillis.plus(HOUR_MS)
      minDateTimeMillis until nextHourMillis step MINUTE_MS
    }

    // When the hour runs past max, minutes run from the hour start to max inclusive, so max at
    // 14:45 gives 0 to 45.
    selectedDateMillis.plus(selectedHourMillis).plus(HOUR_MS) > maxDateTimeMillis -> {
      val lastHourMillis = selectedDateMillis + selectedHourMillis
      lastHourMillis..maxDateTimeMillis step MINUTE_MS
    }

    else -> 0L..MINUTE_MS.times(59) step MINUTE_MS
  }

  // Minute within the hour for each millisecond value
  val minutes = range
    .map { it.div(MS) % HOUR / MINUTE }
    .filter { it in 0..59 }
  list.addAll(minutes.map { if (it <= 9) "0$it" else it.toString() })
  return list
}

fun dateIndexFor(minDateTimeMillis: Long, maxDateTimeMillis: Long, initialDateTimeMillis: Long): Int {
  val offset = TimeZone.getDefault().getOffset(minDateTimeMillis)
  val minDayStart = minDateTimeMillis.plus(offset).startOfDayLocal()
  val maxDayStart = maxDateTimeMillis.plus(offset).startOfDayLocal()
  val currentDayStart = initialDateTimeMillis.plus(offset).startOfDayLocal()

  // The index of the last day, used as the upper bound for the clamp.
  val totalDaysCount = ((maxDayStart - minDayStart) / DAY_MS).toInt()
  val dateIndex = ((currentDayStart - minDayStart) / DAY_MS).toInt()

  // Counts whole local days from min. Clamping puts an initial time outside min..max on the first or
  // last day.
  return dateIndex.coerceIn(0, totalDaysCount)
}

fun hourIndexFor(minDateTimeMillis: Long, maxDateTimeMillis: Long, initialDateTimeMillis: Long): Int {
  val offset = TimeZone.getDefault().getOffset(minDateTimeMillis)
  val minTimeMillis = minDateTimeMillis % DAY_MS
  val maxTimeMillis = maxDateTimeMillis % DAY_MS
  val minDayStartMillis = minDateTimeMillis.plus(offset).startOfDayLocal().minus(offset)
  val maxDayStartMillis = maxDateTimeMillis.minus(maxTimeMillis).minus(offset)
  val dateIndex = dateIndexFor(minDateTimeMillis, maxDateTimeMillis, initialDateTimeMillis)
  // Rebuilt as min's day start plus whole days, so it compares equal to minDayStartMillis on the
  // first day.
  val selectedDateMillis = minDayStartMillis + (DAY_MS * dateIndex)

  val currentTimeMillis = initialDateTimeMillis.plus(offset)
  val currentHour = currentTimeMillis.div(HOUR_MS) % 24

  val minHour = when (selectedDateMillis) {
    minDayStartMillis -> minTimeMillis.plus(offset).div(HOUR_MS) % 24
    else -> 0
  }.toInt()

  val maxHour = when (selectedDateMillis) {
    maxDayStartMillis -> maxTimeMillis.plus(offset).div(HOUR_MS)
    else -> 23
  }.toInt()

  // On the first day the list starts at minHour, so subtracting it gives the list position. With
  // min at 10:20 local, an initial time of 15:00 gives 5, while 08:00 is clamped to 10 and gives
  // 0.
  return currentHour.toInt().coerceIn(minHour, maxHour) - minHour
}

fun minuteIndexFor(minDateTimeMillis: Long, maxDateTimeMillis: Long, initialDateTimeMillis: Long): Int {
  val offset = TimeZone.getDefault().getOffset(minDateTimeMillis)
  val minTimeMillis = minDateTimeMillis % DAY_MS
  val minDayStartMillis = minDateTimeMillis.plus(offset).startOfDayLocal().minus(offset)
  val maxTimeMillis = maxDateTimeMillis % DAY_MS
  val maxDayStartMillis = maxDateTimeMillis.minus(maxTimeMillis).minus(offset)

  val dateIndex = dateIndexFor(minDateTimeMillis, maxDateTimeMillis, initialDateTimeMillis)
  val selectedDateMillis = minDayStartMillis + (DAY_MS * dateIndex)

  val minHour = when (selectedDateMillis) {
    minDayStartMillis -> minTimeMillis.plus(offset).div(HOUR_MS) % 24
    else -> 0
  }.toInt()

  val maxHour = when (selectedDateMillis) {
    maxDayStartMillis -> maxTimeMillis.plus(offset).div(HOUR_MS)
    else -> 23
  }.toInt()

  val currentTimeMillis = initialDateTimeMillis.plus(offset)
  val currentHour = currentTimeMillis.div(HOUR_MS) % 24
  val selectedHour = currentHour.toInt().coerceIn(minHour, maxHour)
  val selectedHourMillis = selectedHour * HOUR_MS

  val selectedDayMillis = selectedDateMillis + selectedHourMillis

  val currentMinute = initialDateTimeMillis.div(MINUTE_MS) % 60
  // The lower bound of the minute list is 0 unless the selected hour starts before min.
  val selectedMinute = if (selectedDayMillis >= minDateTimeMillis) 0 else minDateTimeMillis.div(MINUTE_MS) % 60
  val currentSelectedMinute = currentMinute.toInt()
  // The upper bound is 59 unless the selected hour runs past max.
  val maxMinutes = if (selectedDayMillis + HOUR_MS <= maxDateTimeMillis) 59 else maxDateTimeMillis.div(MINUTE_MS) % 60

  // The clamped minute minus the lower bound is the position in the buildMinutes list. With bounds
  // 20..59, an initial minute of 5 gives 0 and 35 gives 15.
  return currentSelectedMinute.coerceIn(
    selectedMinute.toInt(),
    maxMinutes.toInt(),
  ) - selectedMinute.toInt()
}
