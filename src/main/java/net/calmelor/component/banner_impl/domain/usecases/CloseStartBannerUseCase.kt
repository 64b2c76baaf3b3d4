/*
 * Contract for closing the start banner, called with its request URL.
 */
package net.calmelor.component.banner_impl.domain.usecases

interface CloseStartBannerUseCase {

    suspend operator fun invoke(requestUrl: String)
}
