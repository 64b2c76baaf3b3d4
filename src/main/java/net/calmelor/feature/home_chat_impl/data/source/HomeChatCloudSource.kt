/*
 * Asks the remote API for a building's home chat URL and returns the reply as a Result, with the
 * call wrapped in the handler inherited from CloudDataSource.Api.
 */
package net.calmelor.feature.home_chat_impl.data.source

import javax.inject.Inject

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.feature.home_chat_impl.api.HomeChatApiService
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl

internal class HomeChatCloudSource @Inject constructor(
    private val api: HomeChatApiService,
) : CloudDataSource.Api() {

    suspend fun checkHasHomeChat(buildingId: String): Result<HomeChatUrl> {
        return handler.invoke {
            api.chatHomeUrl(buildingId)
        }
    }

}
