/*
 * Contract for closing a selling banner, called as a suspending function.
 */
package net.calmelor.component.banner_impl.domain.usecases

interface CloseSellingBannerUseCase {

    suspend operator fun invoke(bannerId: Int?, screenName: String)
}
