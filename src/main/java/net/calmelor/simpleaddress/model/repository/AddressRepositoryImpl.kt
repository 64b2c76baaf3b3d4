/*
 * Implements the repository by wrapping each API call in a cold flow. On each collection, the flow
 * runs the request through the inherited handler and emits its single result.
 */
package net.calmelor.simpleaddress.model.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.simpleaddress.model.dto.SimpleAddress
import net.calmelor.simpleaddress.model.network.AddressApiService

internal class AddressRepositoryImpl @Inject constructor(
    private val api: AddressApiService
) : CloudDataSource.Api(), AddressRepository {

    override fun searchAddress(query: String): Flow<Result<List<SimpleAddress>>> {
        return flow { emit(handler.invoke { api.searchAddress(query) }) }
    }

    override fun searchBuilding(
        query: String,
        streetId: String,
        lastObjectName: String
    ): Flow<Result<List<SimpleAddress>>> {
        // streetId is sent as lastObject[id] and lastObjectName as lastObject[name]. The per-page
        // value and the other parameters keep the API defaults.
        return flow { emit(handler.invoke { api.searchBuilding(query, streetId, lastObjectName) }) }
    }
}
