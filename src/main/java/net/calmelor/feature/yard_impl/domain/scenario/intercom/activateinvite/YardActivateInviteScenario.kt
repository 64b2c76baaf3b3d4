/*
 * Contract for redeeming an invite code as a suspending call that returns the resulting invite in
 * a Result.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonInvite
import net.calmelor.library.core_common.models.Result

interface YardActivateInviteScenario {

    suspend operator fun invoke(code: String): Result<DomofonInvite>
}
