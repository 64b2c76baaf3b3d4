package net.calmelor.feature.personal_account_api.interactor

/**
 * Интерактор обновления услуг
 */
interface RefreshServicesInteractor {

    /**
     * Обновить услуги
     */
    fun refresh()
}
