/*
 * Suspending call that takes a ConnectionForm plus the current Planning, which may be null, and
 * returns a Result of PlanningPost.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.ConnectionForm
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.library.core_common.models.Result

interface UpdateConnectionFormUseCase {
    suspend operator fun invoke(
        connectionForm: ConnectionForm,
        currentPlaning: Planning?
    ): Result<PlanningPost>
}
