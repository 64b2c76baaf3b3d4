/*
 * Contract for loading the auto-pay card of an account, whose value may be null.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.card

import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayCardModel
import net.calmelor.library.core_common.models.Result

interface GetAutoPayCardUseCase {

    suspend operator fun invoke(ownAccNum: String): Result<AutoPayCardModel?>

}
