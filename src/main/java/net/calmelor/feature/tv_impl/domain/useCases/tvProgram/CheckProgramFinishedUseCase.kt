/*
 * Contract for deciding whether a program's end timestamp has already passed.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

interface CheckProgramFinishedUseCase {

    operator fun invoke(programEndTime: String?): Boolean
}
