/*
 * Use case contract that answers whether a home chat link exists for an optional string parameter.
 */
package net.calmelor.feature.home_chat_api

interface HasUrlHomeChatUseCase {

    suspend operator fun invoke(params: String?): Boolean
}
