package net.calmelor.library.user_session_impl.data.repositories

import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState

/**
 * Parental control service state; both checks return false while no state is stored.
 */
interface ParentalControlUserInfoRepository {

    /** Признак наличия доступа к услуге */
    val hasAccess: Boolean

    /** Переключатель доступа к подключению услуги */
    fun getIsEnabled(): Boolean

    /** Обновляет информацию об услуге */
    fun updateParentalControlInfo(parentalControl: ParentalControlState)
}
