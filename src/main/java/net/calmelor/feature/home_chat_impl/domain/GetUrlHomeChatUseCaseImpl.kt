/*
 * Fetches the home chat URLs by passing the parameter to HomeChatRepository.hasHomeChat and
 * returning its Result unchanged.
 */
package net.calmelor.feature.home_chat_impl.domain

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.common.data.Result
import net.calmelor.feature.home_chat_impl.data.HomeChatRepository
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl

internal class GetUrlHomeChatUseCaseImpl @Inject constructor(
    private val repository: HomeChatRepository,
) : GetUrlHomeChatUseCase {
    override suspend fun invoke(params: String?): Result<HomeChatUrl> {
        // A null params is replaced with String.empty(), so the repository is never handed null.
        return repository.hasHomeChat(params ?: String.empty())
    }
}
