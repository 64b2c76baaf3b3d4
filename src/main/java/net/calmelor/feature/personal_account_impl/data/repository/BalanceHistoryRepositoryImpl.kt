/*
 * Loads an account's balance history and the banner for a given screen. getBalanceHistory runs the
 * API call on the IO dispatcher and hands the raw result to the result mapper together with the
 * balance-history mapper. getBannerInfo builds screen parameters from the screen name and fetches
 * server-driven UI components. It re-parses each JSON success as a BannerResponse and maps it to a
 * banner model, emitting null on failure. The whole banner flow is shifted to the IO dispatcher.
 */
package net.calmelor.feature.personal_account_impl.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.personal_account_impl.data.mapper.BalanceHistoryMapper
import net.calmelor.feature.personal_account_impl.data.mapper.BannerInfoMapper
import net.calmelor.feature.personal_account_impl.data.responses.BannerResponse
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService
import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.repository.BalanceHistoryRepository
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

class BalanceHistoryRepositoryImpl @Inject constructor(
    private val personalAccountApiService: PersonalAccountApiService,
    private val balanceHistoryMapper: BalanceHistoryMapper,
    private val resultMapper: ResultMapper,
    private val uiComponentsFeatureApi: UiComponentsFeatureApi,
    private val bannerInfoMapper: BannerInfoMapper
) : BalanceHistoryRepository {
    override suspend fun getBalanceHistory(beginDate: String): Result<InvoiceInfoModel> {
        return withContext(Dispatchers.IO) {
            val result = personalAccountApiService.getBalanceInfo(beginDate)
            // The mapper function reference is passed in, so the conversion is applied through
            // resultMapper.map rather than called here directly.
            resultMapper.map(result, balanceHistoryMapper::map)
        }
    }

    /**
     * Each collection re-runs the fetch, because all work happens inside the cold flow builder.
     */
    override suspend fun getBannerInfo(screenName: String): Flow<BannerInfoModel?> {
        return flow {
            // createScreenParams returns a function, which is then applied to the screen name.
            val screenParams = uiComponentsFeatureApi.createScreenParams()(screenName)
            uiComponentsFeatureApi.getUiComponents().fetchResult(screenParams)
                .transform<Result<JsonObject>, Result<BannerResponse>> { result ->
                    when (result) {
                        is Result.Success -> {
                            // A success without a value is reported as a failure before it is parsed
                            if (result.value == null) {
                                emit(Result.Failure())
                                return@transform
                            }
                            // The JSON object is serialised to a string and parsed again with a
                            // new Gson instance for each success.
                            val response = Gson().fromJson(
                                result.value.toString(),
                                BannerResponse::class.java
                            )
                            emit(Result.Success(response))
                        }

                        is Result.Failure -> emit(
                            Result.Failure(
                                errorMessage = result.errorMessage,
                                errorBodyMessage = result.errorBodyMessage,
                                errorCode = result.errorCode
                            )
                        )

                        // NoInternet is passed through here but matches neither check in collect,
                        // so it produces no emission at all.
                        Result.NoInternet -> emit(Result.NoInternet)
                    }
                }
                .collect { result ->
                    if (result is Result.Success) {
                        // A success whose parsed response is null emits nothing.
                        result.value?.let { response ->
                            emit(bannerInfoMapper.map(response))
                        }
                    }
                    if (result is Result.Failure) {
                        // On failure, collectors receive null instead of a banner model.
                        emit(null)
                    }
                }
        }
            .flowOn(Dispatchers.IO)
    }
}
