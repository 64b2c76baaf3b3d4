/*
 * Serves address data by passing local reads and writes straight to LocalDataSource and wrapping
 * two remote lookups in cold single-value flows. Flat search calls the optional
 * FeatureAddress.additionalSource and maps exceptions to Result itself, while the apartment check
 * lets ResultMapper build the Result from PublicApiService and then narrows its payload.
 */
package net.calmelor.component.address_impl.data

import androidx.lifecycle.LiveData
import com.calmelor.api.result.HttpException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.common.data.Result
import net.calmelor.common.data.ResultMapper
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.FeatureAddress
import net.calmelor.component.address_api.data.models.ResponseAddressList
import net.calmelor.component.address_impl.data.local.CommonAddress
import net.calmelor.component.address_impl.data.local.LocalDataSource
import net.calmelor.component.address_impl.data.models.ApartmentBuildingData
import net.calmelor.component.address_impl.data.network.PublicApiService

class AddressRepositoryImpl @Inject constructor(
    private val publicApi: PublicApiService,
    private val localSource: LocalDataSource,
    private val resultMapper: ResultMapper
) : AddressRepository {

    override val savedAddresses: LiveData<List<CommonAddress>>
        get() = localSource.getSavedAddresses()

    override fun saveAddress(address: CommonAddress) = localSource.saveAddress(address)

    /**
     * Runs only when collected; a null additionalSource gives Success(null), HttpException becomes
     * Failure with its message, and any other exception is reported as NoInternet.
     */
    override suspend fun searchFlats(q: String, buildId: Int): Flow<Result<ResponseAddressList<List<AddressFlat>>?>> = flow {
        emit(try {
            Result.Success(FeatureAddress.additionalSource?.getFlat(q, buildId))
        } catch (e: HttpException) {
            Result.Failure(e.message)
        } catch (e: Exception) {
            Result.NoInternet
        })
    }

    override suspend fun isApartmentBuilding(buildingId: Int): Flow<Result<Boolean?>> = flow {
        // The mapped Success value is cast to ApartmentBuildingData? and only its result flag is
        // kept, while Failure is rebuilt with all three error fields.
        emit(resultMapper.map(publicApi.isApartmentBuilding(buildingId)).let {
            when (it) {
                is Result.Success -> Result.Success((it.value as ApartmentBuildingData?)?.result)
                is Result.Failure -> Result.Failure(it.errorMessage, it.errorBodyMessage, it.errorCode)
                is Result.NoInternet -> Result.NoInternet
            }
        })
    }
}
