/*
 * Creates a primary service for a serial number through the home cameras repository and, on
 * success, pairs the created service with a camera looked up by that service's uid. The
 * repository's success, failure and no-connection outcomes are each mapped to the matching result
 * of this use case's own type.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraPrimary
import net.calmelor.library.core_common.models.Result

class CreatePrimaryServiceUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : CreatePrimaryServiceUseCase {

    override suspend fun invoke(serialNum: String): Result<HomeCameraPrimary> {
        val repository = yardDataFeatureApi.homeCamerasRepository()
        return repository.createPrimaryService(serialNum).let { result ->
            when (result) {
                is Result.Success -> {
                    // A null value and a null uid both make these lets yield null, so the elvis
                    // below turns either case into a Failure with no message or code.
                    result.value?.let { created ->
                        created.uid?.let { uid ->
                            // The camera may be missing; the service is still returned.
                            val camera = yardDataFeatureApi.homeCamerasRepository()
                                .getCamByIds(listOf(uid))?.entries?.firstOrNull()?.value
                            Result.Success(
                                HomeCameraPrimary(
                                    createdCamera = created,
                                    camera = camera
                                )
                            )
                        }
                    } ?: Result.Failure()
                }

                is Result.Failure -> {
                    // Copies the message, body message and code into a new Failure typed for this
                    // use case's result.
                    Result.Failure(
                        errorMessage = result.errorMessage,
                        errorBodyMessage = result.errorBodyMessage,
                        errorCode = result.errorCode
                    )
                }

                Result.NoInternet -> {
                    Result.NoInternet
                }
            }
        }
    }
}
