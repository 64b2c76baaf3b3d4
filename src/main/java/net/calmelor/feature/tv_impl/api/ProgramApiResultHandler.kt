/*
 * Turns a program-list ApiResult into a TvReaction through the inherited handle, so success keeps
 * the programs and failures become localized messages.
 */
package net.calmelor.feature.tv_impl.api

import com.calmelor.api.result.ApiResult
import javax.inject.Inject
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.TvReaction

class ProgramApiResultHandler @Inject constructor(
    resourceProvider: ResourceProvider.Extension,
) : TvApiResult<List<TvProgram>>(resourceProvider) {

    internal fun handleResult(apiResult: ApiResult<List<TvProgram>>): TvReaction<List<TvProgram>> {
        return handle(apiResult)
    }
}
