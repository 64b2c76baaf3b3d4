/*
 * Searches channels and programs: find takes a query, and channel and program results are exposed
 * as flows; force defaults to false.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.library.core_common.models.Result

interface TvSearchScenario {
    val tvChannels: Flow<Result<List<TvChannel>>?>
    val tvPrograms: Flow<Result<List<UiTvProgram>?>?>

    suspend fun find(input: String, type: Int, force: Boolean = false)
}
