/*
 * Fetches the auto-pay status as a suspending call whose wrapped model may itself be null.
 */
package net.calmelor.feature.auto_pay_api.domain

import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.library.core_common.models.Result

interface GetAutoPayStatusUseCase {
	suspend operator fun invoke(): Result<AutoPayStatusModel?>
}
