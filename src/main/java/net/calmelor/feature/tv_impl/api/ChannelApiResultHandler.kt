/*
 * Turns a channel-list ApiResult into a TvReaction through the inherited handle, so success keeps
 * the channels and failures become localized messages.
 */
package net.calmelor.feature.tv_impl.api

import com.calmelor.api.result.ApiResult
import javax.inject.Inject
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvReaction

class ChannelApiResultHandler @Inject constructor(
    resourceProvider: ResourceProvider.Extension,
) : TvApiResult<List<TvChannel>>(resourceProvider) {

    internal fun handleResult(apiResult: ApiResult<List<TvChannel>>): TvReaction<List<TvChannel>> {
        return handle(apiResult)
    }
}
