/*
 * Forwards a search query to either the program or the channel search use case, picked by a
 * numeric type, and exposes the found channels and programs as flows taken from the matching
 * getter use cases. Setting a search and reading its results are separate calls, so a caller runs
 * find and then collects tvChannels or tvPrograms.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedChannelsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedProgramsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetChannelsSearchUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.SetProgramsSearchUseCase
import net.calmelor.library.core_common.models.Result

class TvSearchScenarioImpl @Inject constructor(
    private val getFoundedProgramsUseCase: GetFoundedProgramsUseCase,
    private val getFoundedChannelsUseCase: GetFoundedChannelsUseCase,
    private val setChannelsSearchUseCase: SetChannelsSearchUseCase,
    private val setProgramsSearchUseCase: SetProgramsSearchUseCase,
) : TvSearchScenario {
    /**
     * A custom getter, so each read asks the use case for its flow again instead of keeping one
     * instance.
     */
    override val tvChannels: Flow<Result<List<TvChannel>>?>
        get() = getFoundedChannelsUseCase.getTvChannels()

    override val tvPrograms: Flow<Result<List<UiTvProgram>?>?>
        get() = getFoundedProgramsUseCase.getTvPrograms()

    /**
     * The force flag is passed through unchanged, and any type other than 0 or 1 starts neither
     * search.
     */
    override suspend fun find(input: String, type: Int, force: Boolean) {
        // type 1 searches programs, type 0 searches channels
        when (type) {
            1 -> setProgramsSearchUseCase(input, force)
        }
        when (type) {
            0 -> setChannelsSearchUseCase(input, force)
        }
    }
}
