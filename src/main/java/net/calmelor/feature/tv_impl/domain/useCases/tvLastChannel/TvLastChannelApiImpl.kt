/*
 * Exposes the last channel through TvLastChannelApi by wrapping GetLastChannelUseCase and mapping
 * each TvLastChannel it emits to a TvLastChannelDto.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import net.calmelor.feature.tv_api.TvLastChannelApi
import net.calmelor.feature.tv_api.data.TvLastChannelDto
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.di.TvFeature

@TvFeature
internal class TvLastChannelApiImpl @Inject constructor(
    private val getLastChannelUseCase: GetLastChannelUseCase
) : TvLastChannelApi {

    /**
     * mapNotNull drops null emissions, so the returned Flow never emits null and collectors get
     * nothing until a last channel is stored.
     */
    override suspend fun getLastChannel(): Flow<TvLastChannelDto> =
        getLastChannelUseCase().mapNotNull { lastChannel: TvLastChannel? ->
            lastChannel?.toDto()
        }


    /**
     * Copies the four fields one by one without changing their values.
     */
    private fun TvLastChannel.toDto() = TvLastChannelDto(
        id = this.id,
        iconUrl = this.iconUrl,
        stream = this.stream,
        name = this.name
    )
}
