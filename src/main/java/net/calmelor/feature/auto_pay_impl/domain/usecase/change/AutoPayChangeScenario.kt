/*
 * Contract for changing automatic payment; the connection arguments are optional so the
 * implementation can supply a default card type and email.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.change

import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayChangeModel
import net.calmelor.feature.auto_pay_impl.domain.models.CardTypeModel
import net.calmelor.library.core_common.models.Result

interface AutoPayChangeScenario {

    suspend fun connectedAutoPay(
        type: CardTypeModel? = null,
        email: String? = null
    ): Result<AutoPayChangeModel?>

    suspend fun cancelAutoPay(autoPayId: Int) : Result<AutoPayChangeModel?>
}
