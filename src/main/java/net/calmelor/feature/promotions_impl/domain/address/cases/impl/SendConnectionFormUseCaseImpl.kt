/*
 * Sends a connection form. The form's fields are packed into a key-value map, the shared
 * Planning.needUpdate flag is raised, and the map goes to the connection repository. A 422 failure
 * is replaced by a failure carrying a localized message from resources; every other result returns
 * as it came.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.impl

import javax.inject.Inject

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_api.data.EquipmentCondition
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.ConnectionForm
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.SendConnectionFormUseCase
import net.calmelor.library.core_common.models.Result

class SendConnectionFormUseCaseImpl @Inject constructor(
    private val processingConnectionRepository: ProcessingConnectionRepository,
    private val resourceProvider: ResourceProvider.Extension,
) : SendConnectionFormUseCase {

    override suspend fun sendForm(connectionForm: ConnectionForm): Result<PlanningPost> {
        val planningInfo = connectionForm.run {
            getPlanningInfo(
                flatNum = flatNum,
                date = selectDate,
                tariffId = tariffId,
                ktv = ktv,
                promoId = promoId,
                buildingId = buildingId,
                equipmentCondition = equipmentCondition,
            )
        }

        // Set before the request, so the flag is true whether or not sending succeeds; a later 404
        // from loading the planning clears it again.
        Planning.needUpdate = true

        val result = processingConnectionRepository.sendConnectionForm(planningInfo)

        return when(result){
            is Result.Failure -> {
                result.errorCode?.let {
                    //обрабатываем ошибку 422
                    return when(it){
                        422 ->{
                            // Built with only the message argument, so the other failure fields
                            // take their defaults.
                            Result.Failure(errorMessage = resourceProvider.string(R.string.planning_screen_send_order_failed))
                        }
                        else -> result
                    }
                }
                result
            }
            else -> result
        }
    }


    private fun getPlanningInfo(
        flatNum: String,
        date: String,
        tariffId: String,
        ktv: Int,
        promoId: String?,
        buildingId: Int,
        equipmentCondition: List<EquipmentCondition>,
    ): HashMap<String, Any?> {
        // Several fields are renamed here: selectDate becomes connectDate, promoId becomes
        // actionId, ktv becomes isKtv and equipmentCondition becomes pricesProvide. A null promoId
        // still adds an actionId entry holding null.
        return HashMap<String, Any?>().apply {
            put("flatNum", flatNum)
            put("buildingId", buildingId)
            put("connectDate", date)
            put("tariffId", tariffId)
            put("actionId", promoId)
            put("isKtv", ktv)
            put("pricesProvide", equipmentCondition)
        }
    }
}
