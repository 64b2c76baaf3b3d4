/*
 * Uses the start time of the next program in the list as this program's end time. When there is
 * none, it falls back to the current time in the same pattern.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import net.calmelor.feature.tv_impl.data.UiTvProgram

class GetProgramEndTimeUseCaseImpl @Inject constructor(
) : GetProgramEndTimeUseCase {

    override operator fun invoke(program: UiTvProgram, listOfProgram: List<UiTvProgram>?): String {
        // Example with the list [A, B, C]. For A, the index is 0, and 0 + 1 gives 1, so the result
        // is B's start time. For C, the index is 2, giving 3; getOrNull returns null and the
        // current time is used. An absent program has index -1, which gives 0, so the first
        // program's start is returned.
        return listOfProgram
            ?.indexOf(program)
            ?.plus(1)
            ?.run {
                listOfProgram.getOrNull(this)
            }
            ?.startTime
            ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().timeInMillis)
    }
}
