/*
 * Orders record intervals by ascending start time, using compareValues, which sorts nulls first.
 */
package net.calmelor.skyplayer.fragments

import kotlin.comparisons.compareValues
import net.calmelor.skyplayer.RecordInterval

class StartTimeComparator : Comparator<RecordInterval> {

    override fun compare(o1: RecordInterval, o2: RecordInterval) = compareValues(o1.startTime, o2.startTime)
}
