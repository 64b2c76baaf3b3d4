/*
 * Contract returning a Long measure of how long until a program starts.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import net.calmelor.feature.tv_impl.data.UiTvProgram

interface GetTimeBeforeStartProgramUseCase {

    operator fun invoke(uiTvProgram: UiTvProgram) : Long
}
