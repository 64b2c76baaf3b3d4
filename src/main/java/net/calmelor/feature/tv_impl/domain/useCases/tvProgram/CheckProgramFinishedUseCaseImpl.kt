/*
 * Parses a nullable end-time string and compares it with the current clock, returning false when
 * the input is null or parses to null.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class CheckProgramFinishedUseCaseImpl @Inject constructor(
) : CheckProgramFinishedUseCase {

    override operator fun invoke(programEndTime: String?): Boolean {
        return programEndTime?.let {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .parse(it)
                ?.time
                ?.let { endTime ->
                    val currentTime = Calendar.getInstance().timeInMillis
                    // The comparison is strict, so a program ending at exactly the current
                    // millisecond still counts as not finished.
                    currentTime > endTime
                } ?: false
        } ?: false
    }
}
