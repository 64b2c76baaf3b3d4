/*
 * Runs a channel search when liveSearchRule allows it, and clears the found channels once the
 * input is empty.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl

import javax.inject.Inject
import net.calmelor.feature.tv_impl.database.storage.TvRepository
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetChannelsSearchUseCase
import net.calmelor.feature.tv_impl.presentation.liveSearchRule

class SetChannelsSearchUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : SetChannelsSearchUseCase {

    override suspend fun invoke(input: String, force: Boolean) {
        if (liveSearchRule(input, force)) {
            tvRepository.searchChannels(input)
        }
        // This check runs after any search, so empty input can trigger a search first and then the
        // clear.
        if (input.isNotEmpty()) return

        tvRepository.clearChannels()
    }
}
