/*
 * Supplies the quick-connection flow with data from two sources: server-driven UI components for a
 * screen, and the promotion API for checking and starting a connection. getUiComponents turns a
 * screen into request params, relays each fetch result, and maps the first planning entry of a
 * successful payload into UI components. The two suspend methods call the API on the IO dispatcher
 * and pass the response through the shared result mapper with the technical-capabilities mapper,
 * so both yield a Result of QuickConnect.
 */
package net.calmelor.feature.promotions_impl.data.repository.quick

import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.promotions_impl.api.PromotionApiService
import net.calmelor.feature.promotions_impl.data.QuickPlanningList
import net.calmelor.feature.promotions_impl.data.QuickStartBody
import net.calmelor.feature.promotions_impl.data.mappers.QuickConnectUiMapper
import net.calmelor.feature.promotions_impl.data.mappers.TechnicalCapabilitiesMapper
import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionScreen
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionUIComponents
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

/**
 * Holds no mutable state of its own; each call builds its request from its arguments alone.
 */
class QuickConnectionRepositoryImpl @Inject constructor(
    private val uiComponentsFeatureApi: UiComponentsFeatureApi,
    private val promotionApiService: PromotionApiService,
    private val resultMapper: ResultMapper,
    private val technicalCapabilitiesMapper: TechnicalCapabilitiesMapper,
    private val quickConnectUiMapper: QuickConnectUiMapper,
) : QuickConnectionRepository {

    /**
     * The flow is cold, so nothing is fetched until it is collected. Because of flowOn, the whole
     * block runs on the IO dispatcher, including parsing and mapping, while the collector keeps
     * its own context.
     */
    override fun getUiComponents(screen: QuickConnectionScreen): Flow<Result<QuickConnectionUIComponents>> =
        flow {
            val params: JsonObject = uiComponentsFeatureApi
                .createScreenParams()
                .invoke(screen.value)
            // Each upstream result is relayed as it arrives. A Failure is rebuilt with the same
            // message, body message and code so that its type parameter becomes
            // QuickConnectionUIComponents.
            uiComponentsFeatureApi.getUiComponents()
                .fetchResult(params)
                .collect { result ->
                    when (result) {
                        is Result.Failure -> emit(
                            Result.Failure(
                                errorMessage = result.errorMessage,
                                errorBodyMessage = result.errorBodyMessage,
                                errorCode = result.errorCode
                            )
                        )

                        Result.NoInternet -> emit(Result.NoInternet)
                        is Result.Success -> {
                            // An empty payload is reported as a failure; parsing "null" then yields nothing more
                            if(result.value ==null){
                                emit(Result.Failure())
                            }
                            // The payload is turned into text through a string template and parsed
                            // again by a fresh Gson instance into QuickPlanningList.
                            val list = Gson().fromJson(
                                "${result.value}",
                                QuickPlanningList::class.java
                            )
                            list?.let {
                                // Only the first planning entry is mapped. For example, two
                                // entries give a Success built from the first one alone, and an
                                // empty list becomes a generic Failure.
                                val first = it.quickPlanning.firstOrNull()
                                if (first == null) emit(Result.Failure())
                                else emit(Result.Success(quickConnectUiMapper.map(first)))

                            }
                        }
                    }
                }
        }.flowOn(Dispatchers.IO)


    /**
     * The arguments are forwarded as given, with no checks here.
     */
    override suspend fun checkTechnicalCapabilities(
        flatId: String,
        tariffId: String,
        actionId: String?,
        isKtv: Boolean?
    ): Result<QuickConnect> =
        withContext(Dispatchers.IO) {
            val result = promotionApiService.checkTechnicalCapabilities(
                flatId = flatId,
                tariffId = tariffId,
                actionId = actionId,
                isKtv = isKtv
            )
            // The raw API response goes through resultMapper, which applies
            // technicalCapabilitiesMapper to produce the QuickConnect result.
            resultMapper.map(result, technicalCapabilitiesMapper::map)
        }


    /**
     * Unlike the check, actionId and isKtv are non-null here because they are packed into a
     * QuickStartBody sent as the request body. The response is then mapped the same way as in the
     * check.
     */
    override suspend fun startQuickConnect(
        flatId: String,
        tariffId: String,
        actionId: String,
        isKtv: Boolean
    ): Result<QuickConnect> =
        withContext(Dispatchers.IO) {
            val body = QuickStartBody(
                flatId = flatId,
                tariffId = tariffId,
                actionId = actionId,
                isKtv = isKtv
            )
            val result = promotionApiService.startQuickConnect(body)
            resultMapper.map(result, technicalCapabilitiesMapper::map)

        }
}
