/*
 * Contract deriving a program's end-time string from its position in a program list.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import net.calmelor.feature.tv_impl.data.UiTvProgram

interface GetProgramEndTimeUseCase {

    operator fun invoke(program: UiTvProgram, listOfProgram: List<UiTvProgram>?): String
}
