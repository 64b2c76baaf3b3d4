/*
 * Fetches tariff data from TariffsApiService and turns it into domain results. Network calls run
 * on the IO dispatcher, and sorting and mapping run on the background dispatcher. Active and
 * recommended lists both go through getTariffs, which sorts them and builds each entry with
 * ActiveConstructor. A pass over the active list records, in two volatile flags, whether a KTV or
 * UNLIM tariff is missing; the next recommended pass reads those flags, appends recommended TV and
 * internet entries, and clears the flags. The active list must therefore be fetched before the
 * recommended one, as getGroupTariff and getRecommendedTariffsId do.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffBalanceInfo
import net.calmelor.feature.tariffs_api.data.TariffGroup
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffsRepository
import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.feature.tariffs_impl.api.TariffsApiService
import net.calmelor.feature.tariffs_impl.data.ApiTariff
import net.calmelor.feature.tariffs_impl.data.api.ApiUnlimInfo
import net.calmelor.feature.tariffs_impl.data.mappers.TariffRepositoryCoroutineDispatcherProvider
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUserServiceUnlimMapper
import net.calmelor.feature.tariffs_impl.di.TariffsFeature
import net.calmelor.feature.tariffs_impl.domain.constructor.active.ActiveConstructor
import net.calmelor.feature.tariffs_impl.domain.constructor.recommended.RecommendedConstructor
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.transformApiResultToResult

@TariffsFeature
class TariffsRepositoryImpl @Inject constructor(
    dispatcherProvider: TariffRepositoryCoroutineDispatcherProvider,
    private val api: TariffsApiService,
    private val recommendedConstructor: RecommendedConstructor,
    private val activeConstructor: ActiveConstructor,
    private val resourceProvider: ResourceProvider.Extension,
    private val userServiceUnlimMapper: TariffUserServiceUnlimMapper
) : TariffsRepository {

    /**
     * Set by each non-recommended getTariffs pass when no UNLIM tariff is present. Cleared once a
     * recommended pass appends the internet entry.
     */
    @Volatile
    private var needRecommendedInternet = false

    /**
     * Set by each non-recommended pass when no KTV tariff is present. Cleared only after TV tariff
     * info was fetched and the KTV entry was added.
     */
    @Volatile
    private var needRecommendedTv = false

    /**
     * Both dispatchers are read once at construction. ioDispatcher wraps API calls and
     * backgroundDispatcher wraps result processing.
     */
    private val backgroundDispatcher: CoroutineDispatcher = dispatcherProvider.provideBackgroundDispatcher()
    private val ioDispatcher: CoroutineDispatcher = dispatcherProvider.provideIODispatcher()

    /**
     * On success each service is mapped through userServiceUnlimMapper. A failure is rebuilt with
     * its message, body message and code. NoInternet passes through unchanged.
     */
    override fun getServiceUnlim(): Flow<Result<List<UserServiceUnlim>>> = flow {

        val servicesUnlim = withContext(ioDispatcher) {
            transformApiResultToResult(api.getServiceUnlimV2())
        }
        emit(
            when (servicesUnlim) {
                is Result.Success -> Result.Success(servicesUnlim.value.map(userServiceUnlimMapper::map))
                is Result.Failure -> Result.Failure(
                    servicesUnlim.errorMessage,
                    servicesUnlim.errorBodyMessage,
                    servicesUnlim.errorCode
                )
                is Result.NoInternet -> Result.NoInternet
            }
        )
    }


    override fun getActiveTariffsId(): Flow<Result<List<Tariff>>> = flow {
        emit(getTariffs { api.getActiveTariffs() })
    }

    override fun getRecommendedTariffsId(): Flow<Result<List<Tariff>>> = flow {
        // The active result is discarded; this call runs only so that it refreshes the flags read
        // by the recommended pass on the next line.
        getTariffs { api.getActiveTariffs() }
        emit(getTariffs(isRecommended = true) { api.getRecommendedTariffs() })
    }

    override suspend fun getGroupTariff(): List<TariffGroup> {
        val activeResult = getTariffs { api.getActiveTariffs() }
        // Must follow the active fetch, because the recommended pass depends on the flags that
        // fetch sets.
        val recommendedResult = getTariffs(isRecommended = true) { api.getRecommendedTariffs() }
        return groupTariff(activeResult, recommendedResult)
    }

    private fun groupTariff(
        activeTariffs: Result<List<Tariff>>,
        recommendedTariff: Result<List<Tariff>>
    ): List<TariffGroup> {
        val activeTitle = resourceProvider.string(R.string.tariff_group_name_active)
        val recommendedTitle = resourceProvider.string(R.string.tariff_group_name_recommended)

        // если подключенные тарифы получить не удалось
        // оставляем блок активных, но без подкулюченных тарифов
        val activeTariffGroup = if (activeTariffs is Result.Success) {
            // A successful result may carry a null value, which becomes an empty list.
            TariffGroup(activeTitle, activeTariffs.value ?: emptyList())
        } else {
            TariffGroup(activeTitle, emptyList())
        }

        val recommendedTariffGroup = if (recommendedTariff is Result.Success) {
            TariffGroup(recommendedTitle, recommendedTariff.value ?: emptyList())
        } else {
            TariffGroup(activeTitle, emptyList())
        }
        val groups = mutableListOf<TariffGroup>()
        if (activeTariffGroup.isNotEmpty) {
            groups.add(activeTariffGroup)
        }

        if (recommendedTariffGroup.isNotEmpty) {
            groups.add(recommendedTariffGroup)
        }

        return groups
    }

    private suspend fun getTariffs(
        isRecommended: Boolean = false,
        block: suspend () -> ApiResult<List<ApiTariff>>
    ): Result<List<Tariff>> {
        val result = withContext(ioDispatcher) {
            block()
        }

        return withContext(backgroundDispatcher) {
            // Any non-Success API result, including no-internet, becomes a Failure built with
            // default arguments, so its error details are not carried over.
            if (result !is ApiResult.Success) {
                return@withContext Result.Failure()
            }

            // Сначала нам нужно отсортировать список тарифов
            // В конце списка будут тарифы, у которых нет скорости
            val sortedTariffs = sortedTariffs(result)

            // push active tariff into result
            val resultedTariffs = buildResultedTariffs(sortedTariffs)

            // Flags are written only on active passes. Example: an active list with one UNLIM
            // tariff and no KTV sets needRecommendedTv to true and needRecommendedInternet to
            // false.
            if (!isRecommended) {
                needRecommendedTv = sortedTariffs.none { it.type == TariffType.KTV }
                needRecommendedInternet = sortedTariffs.none { it.type == TariffType.UNLIM }
            }
            //  если это блок с предложенными тарифами, то пытаемся модифицировать список и добавить рекомендации
            if (isRecommended) {
                addRecommendedTariffs(resultedTariffs)
            }

            Result.Success(resultedTariffs)
        }
    }

    private fun sortedTariffs(result: ApiResult.Success<List<ApiTariff>>): List<ApiTariff> {
        // sortedBy on a Boolean puts false before true, and the stable sort keeps API order within
        // each half. Example: [A with blank speedMin, B with "100"] becomes [B, A]. A null value
        // gives an empty list.
        return result.value?.sortedBy { it.info?.speedMin.isNullOrBlank() }.orEmpty()
    }

    private fun buildResultedTariffs(tariffs: List<ApiTariff>): MutableList<Tariff> {
        return tariffs
            .map { activeConstructor.build(it) }
            .toMutableList()
    }

    override fun getTariffBalanceInfo(year: String, month: String): Flow<Result<TariffBalanceInfo>> {
        return flow {
            val tariffBalanceInfoResult = withContext(ioDispatcher) {
                api.getTariffBalanceInfo(year, month)
            }

            emit(
                withContext(backgroundDispatcher) {
                    // Only the conversion runs on the background dispatcher; year and month go to
                    // the API unchanged.
                    transformApiResultToResult(tariffBalanceInfoResult)
                }
            )

        }
    }

    private suspend fun addRecommendedTariffs(resultedTariffs: MutableList<Tariff>) {
        // TV info is fetched only when needRecommendedTv is set. If that fetch fails, nothing is
        // added and the flag stays true, so the next recommended pass tries again.
        getTariffInfoIfNeed(needRecommendedTv)?.let {
            resultedTariffs.add(recommendedConstructor.buildKtv(it))
            needRecommendedTv = false
        }

        // The internet recommendation needs no API data, so it is appended whenever the flag is
        // set.
        if (needRecommendedInternet) {
            resultedTariffs.add(recommendedConstructor.buildInternet())
            needRecommendedInternet = false
        }
    }

    private suspend fun getTariffInfoIfNeed(needRecommended: Boolean): ApiUnlimInfo? {
        if (!needRecommended) return null

        val result = api.getTariffInfo(TV_TARIFF_ID)// TV tariff ID

        return if (result is ApiResult.Success) {
            result.value
        } else {
            null
        }
    }

    companion object {
        /**
         * Tariff id passed to getTariffInfo to load the details used for the KTV recommendation.
         */
        private const val TV_TARIFF_ID = 239
    }
}
