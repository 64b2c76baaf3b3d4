/*
 * Publishes the tariff list as a shared flow and fetches single service details on demand. Each
 * emission of a trigger flow starts a load that emits the cached response, if any, and then the
 * network response. flatMapLatest cancels a load still running when a new trigger arrives.
 * refresh() clears the cache before firing the trigger, so the reload reads the cache only after
 * removal.
 */
package net.calmelor.feature.personal_account_impl.data.repository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn

import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor
import net.calmelor.feature.personal_account_impl.data.mapper.ServiceInfoMapper
import net.calmelor.feature.personal_account_impl.data.mapper.ServiceManagementMapper
import net.calmelor.feature.personal_account_impl.data.mapper.getResponse
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService
import net.calmelor.feature.personal_account_impl.data.sources.local.ServiceManagementCache
import net.calmelor.feature.personal_account_impl.di.PersonalAccountFeature
import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceManagementModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceType
import net.calmelor.feature.personal_account_impl.domain.repository.ServiceManagementRepository
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

@PersonalAccountFeature
class ServiceManagementRepositoryImpl @Inject constructor(
    private val serviceManagementMapper: ServiceManagementMapper,
    private val personalAccountApiService: PersonalAccountApiService,
    private val resultMapper: ResultMapper,
    private val serviceInfoMapper: ServiceInfoMapper,
    private val serviceManagementCache: ServiceManagementCache,
) : ServiceManagementRepository,
    RefreshServicesInteractor {

    /**
     * SupervisorJob stops one failed child from cancelling the scope. Nothing here cancels the
     * scope, so the sharing coroutine lives as long as this object.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * One extra buffer slot lets tryEmit succeed without a subscriber ready to receive. With the
     * slot already full, tryEmit returns false.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * shareIn subscribes to this chain once, at construction, so the onSubscription emit runs one
     * initial load then.
     */
    private val serviceManagementFlowSource = refreshTrigger
        // Triggers the initial load as soon as the trigger is subscribed to
        .onSubscription { refreshTrigger.emit(Unit) }
        .flatMapLatest {
            flow {
                // Emitting the cached copy first gives collectors data before the network call
                // finishes.
                serviceManagementCache.get()?.let {
                    serviceManagementMapper.map(it).also { model -> emit(model) }
                }
                // runCatching turns a thrown error into a failed Result rather than ending the
                // shared flow.
                val apiResult = withContext(Dispatchers.IO) {
                    runCatching {
                        personalAccountApiService.getTariffList()
                    }
                }
                // A failure emits nothing, so collectors keep the previous model. The cache is
                // saved only after a successful response has been emitted.
                apiResult.onSuccess { response ->
                    serviceManagementMapper.map(response)
                        .also { model -> emit(model) }
                        .also { serviceManagementCache.save(response) }
                }
            }
        }

    /**
     * replay = 1 hands the latest model to each new collector. Eagerly starts loading even with no
     * collectors.
     */
    override val serviceManagementFlow: Flow<ServiceManagementModel> = serviceManagementFlowSource
        .shareIn(
            coroutineScope,
            SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * This path bypasses the cache and runs the request in the caller's coroutine context. Failure
     * fields are copied into a new Failure because the success type changes.
     */
    override suspend fun getServiceInfo(
        tariffId: Int,
        serviceType: ServiceType
    ): Result<ServiceInfoModel?> =
        when (val result = resultMapper.map(
            personalAccountApiService.getTariffInfo(tariffId, serviceType.getResponse().value)
        )) {
            is Result.Success -> Result.Success(serviceInfoMapper.map(result.value))
            is Result.Failure -> Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            is Result.NoInternet -> Result.NoInternet
        }

    override fun refresh() {
        coroutineScope.launch {
            serviceManagementCache.remove()
            // If the buffer is full, tryEmit returns false and the suspending emit waits, so the
            // refresh is not dropped.
            refreshTrigger.tryEmit(Unit).takeIf { !it }
                ?.run { refreshTrigger.emit(Unit) }
        }
    }
}
