/*
 * Contract for submitting a filled connection form; the Result carries the posted planning
 * response or a failure.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.interfaces

import net.calmelor.feature.promotions_impl.data.ConnectionForm
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.library.core_common.models.Result

interface SendConnectionFormUseCase {
    suspend fun sendForm(connectionForm: ConnectionForm): Result<PlanningPost>
}
