package net.calmelor.library.user_session_impl.data.repositories

import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.address.AddressFromWidget

/**
 * Read and write access to the user's stored address. In the implementation, hasAddress and
 * isFakeAddress are both false when no address is stored; with an address, exactly one of them is
 * true.
 */
interface AddressUserInfoRepository {

    /**
     * Признак фейкового адреса
     */
    val isFakeAddress: Boolean

    /**
     * Определяет, является ли дом загородным
     */
    val isVillageHouse: Boolean

    /**
     * Признак наличия настоящего (не фейкового) адреса
     */
    val hasAddress: Boolean

    /**
     * Адрес с виджета
     */
    val addressFromWidget: AddressFromWidget?

    /**
     * Получение адреса
     * 
     * @return Адрес пользователя
     */
    val address: Address?

    /**
     * Получение полного адреса пользователя
     * 
     * @return Адрес пользователя
     */
    val addressFull: String

    /**
     * Получение адреса пользователя без номера дома
     *
     * @return Адреса пользователя
     */
    val addressStreet: String

    /**
     * Обновление адреса пользователя
     *
     * @param address Адрес пользователя
     */
    fun updateUserAddress(address: Address)
}
