/*
 * Exposes address and building lookups as Flows of Result lists. Building search is narrowed to
 * one street by its id and name.
 */
package net.calmelor.simpleaddress.model.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.simpleaddress.model.dto.SimpleAddress

interface AddressRepository {

    /**
     * Поиск адреса
     */
    fun searchAddress(query: String): Flow<Result<List<SimpleAddress>>>

    /**
     * Поиск номера дома в рамках улицы [streetId]
     */
    fun searchBuilding(query: String, streetId: String, lastObjectName: String): Flow<Result<List<SimpleAddress>>>

}
