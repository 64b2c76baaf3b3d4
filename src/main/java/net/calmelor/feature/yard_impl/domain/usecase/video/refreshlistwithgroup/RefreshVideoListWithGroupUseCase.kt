/*
 * Contract for refreshing the grouped camera list; it returns no value.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup

interface RefreshVideoListWithGroupUseCase {
    suspend operator fun invoke()
}
