package net.calmelor.feature.yard_impl.domain.usecase.video.refreshgroups

/**
 * Юзкейс. Обновляет список существующих групп
 * */
interface RefreshVideoGroupsUseCase {

    /**
     * Returns no data, and failures from the refresh propagate to the caller as exceptions.
     */
    suspend operator fun invoke()
}
