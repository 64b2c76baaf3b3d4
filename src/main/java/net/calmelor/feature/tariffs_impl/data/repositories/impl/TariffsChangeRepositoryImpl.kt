/*
 * Loads lists of unlimited tariffs, details for single tariffs and checkout data from
 * TariffsApiService, and sends tariff switches and unlim start and end requests. Each operation is
 * a cold Flow that emits at most one Result. Each flow makes its network call under
 * Dispatchers.IO, then converts the raw API result to a Result, either under Dispatchers.Default
 * or through a checkout delegate. It emits only after leaving those contexts. The list methods
 * first fetch the available tariffs, then request the details of every entry at the same time and
 * keep only the details that succeed. Nothing runs until a flow is collected, and each new
 * collection repeats the requests.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.extensions.empty
import com.calmelor.extensions.toInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.tariffs_api.data.ApiTariffUnlimDto
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.api.ApiUnlimInfo
import net.calmelor.feature.tariffs_impl.data.api.AvailableTariff
import net.calmelor.feature.tariffs_impl.data.api.BeginBody
import net.calmelor.feature.tariffs_impl.data.api.CheckoutTariffBody
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.feature.tariffs_impl.data.api.UnlimAvailableTariff
import net.calmelor.feature.tariffs_impl.data.mappers.TariffCheckoutResultDelegate
import net.calmelor.feature.tariffs_impl.data.mappers.TariffCheckoutResultMainDelegate
import net.calmelor.feature.tariffs_impl.data.repositories.TariffsChangeRepository
import net.calmelor.feature.tariffs_impl.di.TariffsFeature
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.transformApiResultToResult
import javax.inject.Inject

/**
 * The fields are internal rather than private, so module code that receives this instance can
 * reach them. The call objects used by getTariffInfo and getTariffCheckoutInfoV2 receive this
 * instance.
 */
@TariffsFeature
class TariffsChangeRepositoryImpl @Inject constructor(
    internal val api: TariffsApiService,
    internal val recommendedConstructor: RecommendedConstructor
) : TariffsChangeRepository {

    /**
     * Emits one Result. On success it holds the list built by buildingTariffs. Otherwise it is
     * either NoInternet or a new Failure carrying the same message, body message and code. Failure
     * is rebuilt so that it fits the List<Tariff> payload type.
     */
    override fun getTariffUnlim(): Flow<Result<List<Tariff>>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            api.getUnlimAvailable()
        }
        // The mapping runs on Default, but emit below is called back in the collector's context.
        // Calling emit from inside withContext would break the Flow context rule.
        val result = withContext(Dispatchers.Default) {
            transformApiResultToResult(apiResult)
        }
        emit(
            when (result) {
                is Result.Success -> Result.Success(buildingTariffs(result.value))
                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )
                is Result.NoInternet -> Result.NoInternet
            }
        )
    }

    /**
     * Follows the same sequence as getTariffUnlim, but uses the V2 endpoints and maps each detail
     * directly into TariffUnlim instead of going through recommendedConstructor.
     */
    override fun getTariffUnlimV2(): Flow<Result<List<TariffUnlim>>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            api.getUnlimAvailableV2()
        }
        val result = withContext(Dispatchers.Default) {
            transformApiResultToResult(apiResult)
        }
        emit(
            when (result) {
                is Result.Success -> Result.Success(buildingTariffsV2(result.value))
                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )
                is Result.NoInternet -> Result.NoInternet
            }
        )
    }

    /**
     * The type picks the endpoint (a packet's own or the unlim one) and is stamped onto the
     * returned Tariff.
     */
    override fun getTariffInfo(tariffId: Int, type: TariffType): Flow<Result<Tariff>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            // The call object is built and invoked at once through its invoke operator, inside the
            // IO context.
            TariffInfoApiResultCall(type, this@TariffsChangeRepositoryImpl, tariffId)()
        }
        val result = withContext(Dispatchers.Default) {
            transformApiResultToResult(apiResult)
        }
        emit(
            when (result) {
                is Result.Success -> Result.Success(recommendedConstructor.build(result.value, type))
                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )
                is Result.NoInternet -> Result.NoInternet
            }
        )
    }

    /**
     * Unlike getTariffInfo, this always calls getTariffInfoV2 whatever the type is. The type is
     * only copied into the result.
     */
    override fun getTariffInfoV2(tariffId: Int, type: TariffType): Flow<Result<TariffUnlim>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            api.getTariffInfoV2(tariffId)
        }
        val result = withContext(Dispatchers.Default) {
            transformApiResultToResult(apiResult)
        }
        emit(
            when (result) {
                is Result.Success -> {
                    // nothing is emitted when the tariff info is missing
                    val value = result.value ?: return@flow
                    // A missing connectDate or picture becomes an empty string. All other fields
                    // are copied as they are.
                    Result.Success(
                        TariffUnlim(
                            id = value.id,
                            name = value.name,
                            type = type,
                            connectDate = value.connectDate ?: String.empty(),
                            description = value.tariffInfo,
                            cost = value.monthPay,
                            speed = value.speed,
                            picture = value.picture ?: String.empty()
                        )
                    )
                }
                is Result.Failure -> Result.Failure(
                    result.errorMessage,
                    result.errorBodyMessage,
                    result.errorCode
                )
                is Result.NoInternet -> Result.NoInternet
            }
        )
    }

    /**
     * The request is made by getTariffCheckoutInfoApiResult with the type, the id and the nullable
     * useCredit. Conversion to a Result is left to TariffCheckoutResultDelegate.
     */
    override fun getTariffCheckoutInfo(
        tariffId: Int,
        type: TariffType,
        useCredit: Boolean?
    ): Flow<Result<CheckoutInfo>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            getTariffCheckoutInfoApiResult(type = type, tariffId = tariffId, useCredit = useCredit)
        }
        // The delegated property is read when emit evaluates it. Whatever the delegate computes
        // therefore happens after the IO block, in the collector's context.
        val result by TariffCheckoutResultDelegate(apiResult)
        emit(result)
    }

    override fun getTariffCheckoutInfoV2(
        tariffId: Int,
        useCredit: Boolean?
    ): Flow<Result<CheckoutInfo>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            CheckoutApiResultCall(this@TariffsChangeRepositoryImpl, tariffId, useCredit)()
        }
        // The converted result is emitted as it is, without rebuilding Failure, because its
        // payload type already matches CheckoutInfo.
        val result = withContext(Dispatchers.Default) {
            transformApiResultToResult(apiResult)
        }
        emit(result)
    }

    override fun switchTariff(tariffId: Int, useCredit: Boolean): Flow<Result<CheckoutInfo>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            // Here useCredit is required and is converted with toInt before it goes into the body.
            api.switchTariff(CheckoutTariffBody(tariffId = tariffId, useCredit = useCredit.toInt()))
        }
        val result by TariffCheckoutResultDelegate(apiResult)
        emit(result)
    }

    override fun endedUnlim(): Flow<Result<CheckoutInfo>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            api.endedUnlim()
        }
        val result by TariffCheckoutResultDelegate(apiResult)
        emit(result)
    }

    /**
     * Differs from endedUnlim in two ways: it calls a different endpoint, and it converts the
     * response with TariffCheckoutResultMainDelegate.
     */
    override fun endedUnlimV2(): Flow<Result<CheckoutInfo>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            api.endedUnlimV2()
        }
        val result by TariffCheckoutResultMainDelegate(apiResult)
        emit(result)
    }

    override fun beginUnlimV2(
        tariffId: Int,
        useCredit: Boolean?,
        beginDate: String?
    ): Flow<Result<CheckoutInfo>> = flow {
        val apiResult = withContext(Dispatchers.IO) {
            // A null useCredit stays null through the safe call, and beginDate is passed
            // unchanged, so both may be null in the body.
            api.beginUnlimV2(BeginBody(tariffId = tariffId, useCredit = useCredit?.toInt(), beginDate = beginDate))
        }
        val result by TariffCheckoutResultMainDelegate(apiResult)
        emit(result)
    }

    /**
     * Returns an empty list when apiUnlim is null. Otherwise it starts one async detail request
     * per entry inside the withContext scope. awaitAll returns the results in input order, and
     * only Success entries are added. For example, entries A, B and C where B fails give a list
     * built from A and C, in that order. If any request throws, awaitAll throws and the scope
     * cancels the remaining requests.
     */
    private suspend fun buildingTariffs(apiUnlim: List<AvailableTariff>?): List<Tariff> =
        mutableListOf<Tariff>().apply {
            apiUnlim?.let { tariffs ->
                withContext(Dispatchers.IO) {
                    tariffs.map {
                        async {
                            loadTariffInfo(it)
                        }
                    }.awaitAll().forEach { tariffResult ->
                        if (tariffResult is Result.Success) {
                            // Every entry is built with TariffType.UNLIM, whatever the list entry
                            // carries.
                            add(recommendedConstructor.build(tariffResult.value, TariffType.UNLIM))
                        }
                    }
                }
            }
        }

    /**
     * Fans out and filters the same way as buildingTariffs. The difference is that a Success whose
     * value is null is also skipped, and each detail is mapped to TariffUnlim directly.
     */
    private suspend fun buildingTariffsV2(apiUnlim: List<UnlimAvailableTariff>?): List<TariffUnlim> =
        mutableListOf<TariffUnlim>().apply {
            apiUnlim?.let { tariffs ->
                withContext(Dispatchers.IO) {
                    tariffs.map {
                        async {
                            loadTariffInfoV2(it)
                        }
                    }.awaitAll().forEach { tariffResult ->
                        if (tariffResult is Result.Success) {
                            tariffResult.value?.let {
                                add(
                                    TariffUnlim(
                                        id = it.id,
                                        name = it.name,
                                        type = TariffType.UNLIM,
                                        connectDate = it.connectDate ?: String.empty(),
                                        description = it.tariffInfo,
                                        cost = it.monthPay,
                                        speed = it.speed,
                                        picture = it.picture ?: String.empty()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    /**
     * Converts the id with toInt before calling getTariffInfo. Because each entry gets its own
     * Result, buildingTariffs can drop a failing entry and keep the rest.
     */
    internal suspend fun loadTariffInfo(tariff: AvailableTariff): Result<ApiUnlimInfo> =
        transformApiResultToResult(api.getTariffInfo(tariff.id.toInt()))

    /**
     * The V2 counterpart used by buildingTariffsV2. It applies the same id conversion but calls
     * getTariffInfoV2.
     */
    internal suspend fun loadTariffInfoV2(
        tariff: UnlimAvailableTariff
    ): Result<ApiTariffUnlimDto> =
        transformApiResultToResult(api.getTariffInfoV2(tariff.id.toInt()))
}
