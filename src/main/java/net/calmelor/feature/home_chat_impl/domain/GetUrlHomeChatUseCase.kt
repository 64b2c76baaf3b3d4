/*
 * Declares the domain contract that turns a String parameter into a Result wrapping HomeChatUrl.
 */
package net.calmelor.feature.home_chat_impl.domain

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl

internal interface GetUrlHomeChatUseCase : UseCase<String, Result<HomeChatUrl>>
