/*
 * Reduces the repository's hasHomeChat Result to a yes/no answer for the home_chat_api
 * HasUrlHomeChatUseCase contract. It makes the same repository call as GetUrlHomeChatUseCaseImpl.
 */
package net.calmelor.feature.home_chat_impl.domain

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.common.data.Result
import net.calmelor.feature.home_chat_api.HasUrlHomeChatUseCase
import net.calmelor.feature.home_chat_impl.data.HomeChatRepository

internal class HasUrlHomeChatUseCaseIml @Inject constructor(
    private val repository: HomeChatRepository,
) : HasUrlHomeChatUseCase {

    override suspend fun invoke(params: String?): Boolean {
        // Only Success counts as having a chat. Failure and NoInternet both give false, so an
        // offline device reads the same as having no chat. The when needs no else branch because
        // these three cases cover Result.
        return when (repository.hasHomeChat(params ?: String.empty())) {
            is Result.Failure,
            is Result.NoInternet,
            -> false

            is Result.Success -> true
        }
    }
}
