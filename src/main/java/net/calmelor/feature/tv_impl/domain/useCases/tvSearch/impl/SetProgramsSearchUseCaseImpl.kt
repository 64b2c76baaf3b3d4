/*
 * Runs a program search over the widest interval from GetTvProgramTimeUseCase when liveSearchRule
 * accepts the input, and clears stored programs whenever the input is empty. The two checks are
 * independent, so an empty input that the rule also accepts triggers a search and then a clear.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl

import javax.inject.Inject

import net.calmelor.feature.tv_impl.database.storage.TvRepository
import net.calmelor.feature.tv_impl.domain.GetTvProgramTimeUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetProgramsSearchUseCase
import net.calmelor.feature.tv_impl.presentation.liveSearchRule

class SetProgramsSearchUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository,
    private val getTvProgramTimeUseCase: GetTvProgramTimeUseCase
) : SetProgramsSearchUseCase {
    override suspend operator fun invoke(input: String, force: Boolean) {
        // The force flag is only passed on to liveSearchRule, so it has no effect here beyond that
        // check.
        if (liveSearchRule(input, force)) {
            val interval = getTvProgramTimeUseCase.getMaxInterval()
            tvRepository.searchPrograms(
                startTime = interval.start,
                endTime = interval.end,
                input = input
            )
        }

        if (input.isEmpty()) {
            tvRepository.clearPrograms()
        }
    }
}
