/*
 * Wraps the promotion and connection-order API calls so that each raw response goes through
 * ResultMapper and comes back as a Result. The onboarding screens are the one exception: they come
 * from a constant list built in memory, with no network call. Only getTariffsWithPromo returns a
 * Flow; every other member is a suspend call, or a plain call for the onboarding list. Some calls
 * switch to Dispatchers.IO and the rest run in the caller's context. The connection form is sent
 * to one of two endpoints depending on the current user session.
 */
package net.calmelor.feature.promotions_impl.data.repository.processing.datasource

import net.calmelor.feature.promotions_impl.data.OnBoardingScreen
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.api.PromotionApiService
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.CheckAddressBody
import net.calmelor.feature.promotions_impl.data.CheckTariffBody
import net.calmelor.feature.promotions_impl.data.CheckTimeBody
import net.calmelor.feature.promotions_impl.data.ConnectionInfoRequest
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.PlanningPutRequest
import net.calmelor.feature.promotions_impl.data.PromotionObj
import net.calmelor.feature.promotions_impl.data.TariffsWithPromoResponse
import net.calmelor.feature.promotions_impl.data.dto.ConnectionInfoDto
import net.calmelor.feature.promotions_impl.data.dto.PlanningInfoDto
import net.calmelor.feature.promotions_impl.data.equipment.Equipment
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

/**
 * The custom getter builds a new list on every read, so callers never share one list instance. All
 * five screens use the same image URL.
 */
internal val onBoardingList: List<OnBoardingScreen>
    get() = listOf(
    OnBoardingScreen(
        title = "Бесплатное подключение",
        subtitle = "Подключить Интернет в квартиру — ничего не стоит! Просто выбирайте подходящий тариф и не беспокойтесь о подключении",
        url = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Стабильное соединение",
        subtitle = "Мы знаем, что вам нужен качественный Интернет, который не подводит. Наши сети стабильны и защищены от перегрузок",
        url = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Большой выбор тарифов для любых задач",
        subtitle = "Общаетесь, читаете новости, смотрите фильмы, работаете в Сети или играете — предлагаем вам тарифы для разных задач",
        url = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Бесплатное подключение",
        subtitle = "Подключить Интернет в квартиру — ничего не стоит! Просто выбирайте подходящий тариф и не беспокойтесь о подключении",
        url = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
    OnBoardingScreen(
        title = "Мы всегда на связи",
        subtitle = "Техническая поддержка работает круглосуточно и всегда готова ответить Вам на все вопросы по телефону или в чате",
        url = "https://media.example/upload/iblock/def/cxyyrzu9sd30ydgrkveov2z2ezfzukra.jpg"
    ),
)

class PromotionCloudDataSource @Inject constructor(
    private val api: PromotionApiService,
    private val resultMapper: ResultMapper,
    private val userSessionFeatureApi: UserSessionFeatureApi
) {

    // Always succeeds and never touches the network; the unqualified name resolves to the
    // top-level property, not to this function.
    fun onBoardingList(): Result<List<OnBoardingScreen>> = Result.Success(onBoardingList)

    // Returns a cold flow. Nothing is requested until the flow is collected, each collection calls
    // the API again, and each collection emits exactly one Result. Because of flowOn, the request
    // runs on Dispatchers.IO while the collector stays in its own context.
    fun getTariffsWithPromo(flatId: String): Flow<Result<TariffsWithPromoResponse>> =
        flow {
            // A success whose value is null is turned into a plain Failure, so collectors never
            // receive a Success carrying null.
            val result = resultMapper.map(api.getTariffsWithPromo(flatId))
            emit(
                if (result is Result.Success && result.value != null) Result.Success(result.value) else Result.Failure()
            )
        }.flowOn(Dispatchers.IO)

    // The request and the mapping run on Dispatchers.IO, whatever dispatcher the caller is on.
    suspend fun getTimeInterval(buildingId: String): Result<List<SlotsOfDay>> =
        withContext(Dispatchers.IO) {
            resultMapper.map(api.getFreeSlots(buildingId))
        }

    // Unlike getTimeInterval, this call does not switch dispatchers and runs in the caller's
    // coroutine context.
    suspend fun loadPlanning(): Result<Planning> {
        return resultMapper.map(api.getPlanning())
    }

    // Reads the session each time the form is sent. The general endpoint is used when the user is
    // null, when the user is not of type ABONENT, or when the user is an admin. The map is passed
    // to the API unchanged.
    suspend fun sendConnectionForm(planning: HashMap<String, Any?>): Result<PlanningPost> {
        val user = userSessionFeatureApi.userSessionInfo.invoke().user
        // Subscribers without admin rights use a separate endpoint
        val request =
            if (user != null && user.abonentType == AbonentType.ABONENT && !user.isAdmin) {
                api.sendConnectionFormForAbonent(planning)
            } else {
                api.sendConnectionForm(planning)
            }
        return resultMapper.map(request)
    }

    suspend fun updateConnectionForm(planning: PlanningPutRequest): Result<Unit> {
        return resultMapper.map(api.updateConnectionForm(planning))
    }

    suspend fun loadBanners(buildingId: String): Result<PromotionObj> {
        return resultMapper.map(api.getPromoBanners(buildingId))
    }

    suspend fun checkAvailable(buildingId: String): Result<AvailableConnection> {
        return resultMapper.map(api.checkTechPossible(buildingId))
    }

    suspend fun getEquipment(flatId: String, tags: String): Result<List<Equipment>> {
        return resultMapper.map(api.getEquipments(flatId, tags))
    }

    // The body is built from positional arguments, so their order must match the CheckAddressBody
    // constructor.
    suspend fun checkAddress(
        buildingId: Int,
        flatNumber: String
    ): Result<AvailableConnection> = resultMapper.map(api.checkAddress(CheckAddressBody(buildingId, flatNumber)))

    // The five values are passed positionally into CheckTariffBody, so swapping the two Int ids
    // would compile without error and send the wrong request.
    suspend fun checkTariff(
        buildingId: Int,
        flatNumber: String,
        tariffId: Int,
        actionId: Int,
        isKtv: Boolean
    ): Result<AvailableConnection> = resultMapper.map(
        api.checkTariff(
            CheckTariffBody(
                buildingId,
                flatNumber,
                tariffId,
                actionId,
                isKtv
            )
        )
    )

    // The date string is sent exactly as given; no parsing or formatting happens here.
    suspend fun checkTimeConnect(
        buildingId: Int,
        flatNumber: String,
        connectedDate: String
    ): Result<AvailableConnection> = resultMapper.map(
        api.checkTime(
            CheckTimeBody(
                buildingId,
                flatNumber,
                connectedDate
            )
        )
    )

    // checkUser and callBackLater take no arguments and run in the caller's context.
    suspend fun checkUser(): Result<AvailableConnection> = resultMapper.map(api.checkUser())

    suspend fun callBackLater(): Result<CallBackLaterResponse> = resultMapper.map(api.callBackLater())

    suspend fun getPlanningInfo(): Result<PlanningInfoDto> =
        withContext(Dispatchers.IO) { resultMapper.map(api.getPlanningInfo()) }

    // Runs on Dispatchers.IO. The with block unpacks the request's fields into positional API
    // parameters, so they must stay in the same order as the getConnectionInfo signature.
    suspend fun getConnectionInfo(connectionInfoRequest: ConnectionInfoRequest): Result<ConnectionInfoDto> =
        withContext(Dispatchers.IO) {
            with(connectionInfoRequest) {
                resultMapper.map(
                    api.getConnectionInfo(
                        buildingId,
                        flatNum,
                        tariffId,
                        actionId,
                        isKtv,
                        equipmentIds,
                        connectionDate
                    )
                )
            }
        }

}
