/*
 * Fetches, changes and deletes archive tariffs and archive services for cameras through
 * TariffsApiService, running each call on the IO dispatcher. Every method passes the raw API
 * response through ResultMapper. The fetching and changing methods then convert the success
 * payload into domain models with ArchiveTariffsMapper or ArchiveServicesMapper, rebuild Failure
 * with its fields and pass NoInternet through. The class keeps no mutable state, so its methods
 * need no particular call order.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.ChargeTypeIdBody
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveServicesMapper
import net.calmelor.feature.tariffs_impl.data.mappers.impl.ArchiveTariffsMapper
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveServiceModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.domain.repositories.ArchiveManagementRepository
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

/**
 * All four dependencies come from the injected constructor and are only read, never reassigned.
 */
class ArchiveManagementRepositoryImpl @Inject constructor(
    private val tariffsApiService: TariffsApiService,
    private val resultMapper: ResultMapper,
    private val archiveTariffsMapper: ArchiveTariffsMapper,
    private val archiveServicesMapper: ArchiveServicesMapper
) : ArchiveManagementRepository {

    /**
     * Each item in the success list is mapped one-to-one, so an empty list from the API gives an
     * empty Success list rather than a Failure.
     */
    override suspend fun getListConnectArchiveServices(): Result<List<ArchiveServiceModel>> {
        // withContext(Dispatchers.IO) runs the network call and the mapping off the caller's
        // thread, and the caller resumes with the returned Result.
        return withContext(Dispatchers.IO) {
            // Failure fields are copied through unchanged.
            when (val result = resultMapper.map(tariffsApiService.getArchiveServices())) {
                is Result.Success -> Result.Success(
                    result.value.map { tariff -> archiveServicesMapper.map(tariff) }
                )

                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )

                is Result.NoInternet -> Result.NoInternet
            }
        }
    }

    override suspend fun getListArchiveTariffs(camUuid: String): Result<List<ArchiveTariffsModel>> {
        return withContext(Dispatchers.IO) {
            // This has the same shape as getListConnectArchiveServices, but the request is scoped
            // by camUuid and each item is mapped with ArchiveTariffsMapper.
            when (val result = resultMapper.map(tariffsApiService.getArchiveTariffs(camUuid))) {
                is Result.Success -> Result.Success(
                    result.value.map { tariff -> archiveTariffsMapper.map(tariff) }
                )

                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )

                is Result.NoInternet -> Result.NoInternet
            }
        }
    }

    override suspend fun deleteArchiveService(cameraId: Int): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // There is no payload to convert, so the Result from ResultMapper is returned exactly
            // as it is.
            resultMapper.map(tariffsApiService.deleteArchiveService(cameraId))
        }
    }

    override suspend fun getArchiveTariff(
        typeId: Int,
        cameraUuid: String
    ): Result<ArchiveTariffsModel> {
        return withContext(Dispatchers.IO) {
            // A Success whose value is null cannot become a model. In that case return@withContext
            // leaves the whole block and returns an argument-less Result.Failure, so no Success is
            // built.
            when (val result = resultMapper.map(tariffsApiService.getArchiveDetail(typeId, cameraUuid))) {

                is Result.Success -> Result.Success(
                    result.value?.let { value ->
                        archiveTariffsMapper.map(value)
                    } ?: return@withContext Result.Failure()
                )

                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )

                is Result.NoInternet -> Result.NoInternet
            }
        }
    }

    override suspend fun getArchiveService(cameraId: Int): Result<ArchiveServiceModel> {
        return withContext(Dispatchers.IO) {
            // Null handling matches getArchiveTariff: a Success with a null value becomes an
            // argument-less Result.Failure.
            when (val result = resultMapper.map(tariffsApiService.getServiceByCamId(cameraId))) {
                is Result.Success -> Result.Success(
                    result.value?.let { archiveServicesMapper.map(it) }
                        ?: return@withContext Result.Failure()
                )

                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )

                is Result.NoInternet -> Result.NoInternet
            }
        }
    }

    override suspend fun changeArchiveTariff(
        typeId: Int,
        cameraId: Int
    ): Result<ArchiveServiceModel> {
        return withContext(Dispatchers.IO) {
            // The new tariff id goes in the request body as ChargeTypeIdBody, while cameraId is
            // passed as a separate argument.
            val body = ChargeTypeIdBody(typeId)
            // The reply is mapped to an ArchiveServiceModel. A null reply becomes an argument-less
            // Result.Failure, as in getArchiveService.
            when (val result =
                resultMapper.map(tariffsApiService.changeArchiveTariff(cameraId, body))) {
                is Result.Success -> Result.Success(
                    result.value?.let { archiveServicesMapper.map(it) }
                        ?: return@withContext Result.Failure()
                )

                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )

                is Result.NoInternet -> Result.NoInternet
            }
        }
    }
}
