/*
 * Wraps the cinema API and the server-driven UI components behind one repository. Each API call
 * moves to the IO dispatcher, except the one in getRegistrationsStatus, and converts its ApiResult
 * into a Result through ResultMapper. A registration task is persisted in RegistrationTaskStorage
 * and mirrored into a StateFlow. The init block publishes the stored task. getUserStatus and
 * registerUser move it between CREATED, PROCESS, SUCCESS, FAIL and EMPTY through
 * updateRegistrationTask, which writes storage first and then emits to the flow asynchronously.
 * The FAQ is fetched as a UI component, parsed with Gson and kept in memory for later calls.
 */
package net.calmelor.feature.cinema_impl.data.repository

import com.google.gson.Gson
import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.calmelor.common.data.Result
import net.calmelor.common.data.ResultMapper
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.cinema_impl.data.api.CinemaApiService
import net.calmelor.feature.cinema_impl.data.dto.AddSubscription
import net.calmelor.feature.cinema_impl.data.dto.CinemaFaqComponent
import net.calmelor.feature.cinema_impl.data.dto.RegistrationBody
import net.calmelor.feature.cinema_impl.data.dto.RegistrationStatus
import net.calmelor.feature.cinema_impl.data.dto.Subscription
import net.calmelor.feature.cinema_impl.data.dto.UserStatus
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTask
import net.calmelor.feature.cinema_impl.data.storage.RegistrationTaskStorage
import net.calmelor.feature.cinema_impl.di.components.CinemaFeature
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel
import net.calmelor.library.core_config.AppConfig
import timber.log.Timber

@CinemaFeature
class CinemaRepositoryImpl @Inject constructor(
    private val api: CinemaApiService,
    private val registrationTaskStorage: RegistrationTaskStorage,
    private val mapper: ResultMapper,
    private val appConfig: AppConfig,
    private val uiComponentsFeatureApi: UiComponentsFeatureApi
) : CinemaRepository {

    /**
     * Set by the first getFaq collection that receives a component. After that, every getFaq call
     * emits it without fetching again, for as long as this instance lives.
     */
    private var faqCache: CinemaFaqComponent? = null

    /**
     * Holds null until the coroutine started in init emits. Collectors may therefore see null
     * before the stored task, or EMPTY when storage has none.
     */
    private val _registrationStatus = MutableStateFlow<RegistrationTask?>(null)
    override fun getRegistrationStatus() = _registrationStatus.asStateFlow()

    init {
        loadRegistrationTask()
    }

    override fun getFaq(): Flow<CinemaFaqComponent?> {
        return flow {
            // On a cold cache, each fetched component is emitted and then emitted again at the
            // end. If fetch yields one component A, a collector receives A, then A. If fetch
            // yields nothing, it receives a single null.
            if (faqCache == null) {
                val componentName = "cinema"
                // createScreenParams() returns a function, which is applied to the component name
                // to build the fetch parameters.
                val screenParams = uiComponentsFeatureApi.createScreenParams()(componentName)
                uiComponentsFeatureApi.getUiComponents()
                    .fetch(screenParams)
                    .map { Gson().fromJson(it.toString(), CinemaFaqComponent::class.java) }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        faqCache = it
                        emit(it)
                    }
            }
            emit(faqCache)
        }
    }

    override fun getUserStatus(): Flow<Result<UserStatus>> {
        return flow {
            val result = api.getUserStatus()
            // A successful check always yields SUCCESS, whatever task is stored. For example, a
            // stored FAIL becomes SUCCESS.
            val newTask = if (result is ApiResult.Success) {
                RegistrationTask.SUCCESS
            } else {
                // A failed check after a successful registerUser means the registration is still
                // being processed, so CREATED becomes (or PROCESS stays) PROCESS. Any other
                // failure, including a stored FAIL, becomes EMPTY.
                if (registrationTaskStorage.task in setOf(RegistrationTask.CREATED, RegistrationTask.PROCESS)) {
                    RegistrationTask.PROCESS
                } else {
                    RegistrationTask.EMPTY
                }
            }

            // Storage is written before the result is emitted, so storage already matches the
            // result when a collector receives it. The StateFlow update runs in its own coroutine
            // and may arrive later.
            updateRegistrationTask(newTask)
            emit(mapper.map(result))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun registerUser(registrationBody: RegistrationBody): Result<Unit> {
        return withContext(Dispatchers.IO) {
            when (val res = api.registerUser(registrationBody)) {
                is ApiResult.Success -> {
                    // Marks that a registration was sent. A later failed getUserStatus then turns
                    // CREATED into PROCESS rather than EMPTY.
                    updateRegistrationTask(RegistrationTask.CREATED)
                    Result.Success(Unit)
                }

                is ApiResult.Failure<*> -> {
                    // A stored FAIL is not kept by getUserStatus: a failed check resets it to
                    // EMPTY and a successful one sets SUCCESS.
                    updateRegistrationTask(RegistrationTask.FAIL)
                    Result.Failure()
                }
            }
        }
    }

    override fun getSubscriptions(): Flow<Result<List<Subscription>>> {
        return flow {
            emit(mapper.map(api.getSubscriptions()))
        }.flowOn(Dispatchers.IO)
    }

    override fun getBasicSubscription(): Flow<Result<Subscription?>> {
        return flow {
            emit(mapper.map(api.getBasicSubscription()))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun addSubscription(id: Long): Result<AddSubscription> {
        return withContext(Dispatchers.IO) {
            mapper.map(api.addSubscription(id))
        }
    }

    override suspend fun deleteSubscription(id: Long): Result<Unit> {
        return withContext(Dispatchers.IO) {
            mapper.map(api.deleteSubscription(id))
        }
    }

    override suspend fun getMarketLink(): Result<String?> {
        return withContext(Dispatchers.IO) {
            mapper.map(api.getMarketLink())
        }
    }

    override suspend fun getRegistrationsStatus(): Result<RegistrationStatusModel> {
        // This method has no withContext, so the API call runs in the caller's coroutine context.
        val result = mapper.map(api.getRegistrationStatus())
        return when (result) {
            is Result.Failure -> result
            Result.NoInternet -> Result.NoInternet
            is Result.Success -> {
                when (result.value?.status) {
                    RegistrationStatus.REGISTRATED -> Result.Success(RegistrationStatusModel.REGISTRATED)
                    RegistrationStatus.NEED_REGISTRATION -> Result.Success(RegistrationStatusModel.NEED_REGISTRATION)
                    RegistrationStatus.IN_REGISTRATION -> Result.Success(RegistrationStatusModel.IN_REGISTRATION)
                    RegistrationStatus.SERVICE_UNAVAILABLE -> Result.Success(RegistrationStatusModel.SERVICE_UNAVAILABLE)
                    // A successful response with no status is treated the same as
                    // NEED_REGISTRATION.
                    null -> Result.Success(RegistrationStatusModel.NEED_REGISTRATION)
                }
            }
        }
    }

    private fun loadRegistrationTask(): Job {
        // Failures are only logged as warnings
        val handler = CoroutineExceptionHandler { _, exception ->
            val message = exception.message ?: String.empty()
            Timber.tag(CinemaRepositoryImpl::class.simpleName ?: "").w(message)
        }
        // The launch uses a standalone scope and is not awaited, so init returns before the flow
        // holds the stored value. Exceptions go to the handler instead of the caller.
        return CoroutineScope(Dispatchers.IO).launch(EmptyCoroutineContext + handler) {
            _registrationStatus.emit(registrationTaskStorage.task ?: RegistrationTask.EMPTY)
        }
    }

    private fun updateRegistrationTask(newTask: RegistrationTask) {
        // Compares against storage, not the flow, so repeating a task does nothing. For example,
        // PROCESS followed by PROCESS neither writes nor emits.
        if (registrationTaskStorage.task != newTask) {
            registrationTaskStorage.task = newTask
            // Failures are only logged as warnings
            val handler = CoroutineExceptionHandler { _, exception ->
                val message = exception.message ?: String.empty()
                Timber.tag(CinemaRepositoryImpl::class.simpleName ?: "").w(message)
            }
            // Each change emits from a separate coroutine. Because StateFlow conflates, a slow
            // collector may see only the last of two quick changes.
            CoroutineScope(Dispatchers.IO).launch(EmptyCoroutineContext + handler) {
                _registrationStatus.emit(newTask)
            }
        }
    }
}
