/*
 * Returns how far a program's start time lies from now, in milliseconds, parsing startTime with a
 * formatter in the default locale.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTimeBeforeStartProgramUseCase

class GetTimeBeforeStartProgramUseCaseImpl @Inject constructor() : GetTimeBeforeStartProgramUseCase {

    companion object {
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }

    override fun invoke(uiTvProgram: UiTvProgram): Long {
        val formatter = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault())
        val currentTime = Calendar.getInstance().timeInMillis
        val programStartTime = formatter.parse(uiTvProgram.startTime)?.time ?: 0L

        // The absolute value drops the direction: a start at 10:00 gives 1,800,000 both at 09:30
        // and at 10:30.
        return abs(currentTime - programStartTime)
    }
}
