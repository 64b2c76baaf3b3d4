/*
 * Declares the data access contract for automatic payments: an FAQ stream, the card bound to an
 * account, connecting and cancelling, the confirmed email and the status. The FAQ is a Flow of
 * Results, while each other call suspends and returns one Result whose value may be null.
 */
package net.calmelor.feature.auto_pay_impl.domain.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.faq_impl.presentation.FaqItem
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayCardModel
import net.calmelor.feature.auto_pay_impl.domain.models.AutoPayChangeModel
import net.calmelor.feature.auto_pay_impl.domain.models.CardTypeModel
import net.calmelor.feature.auto_pay_impl.domain.models.UserEmailModel
import net.calmelor.library.core_common.models.Result

interface AutoPayRepository {

    fun getAutoPayFaq(): Flow<Result<List<FaqItem>>>

    suspend fun getAutoPayCard(ownAccNum: String): Result<AutoPayCardModel?>

    /**
     * Type and email arrive already resolved here; AutoPayChangeScenarioImpl supplies their
     * defaults before calling.
     */
    suspend fun connectedAutoPay(
        ownAccNum: String,
        type: CardTypeModel,
        email: String
    ): Result<AutoPayChangeModel?>

    /**
     * Cancellation is keyed by the auto-pay id, not by the account number.
     */
    suspend fun cancelAutoPay(autoPayId: Int) : Result<AutoPayChangeModel?>

    suspend fun getUserConfirmedEmail(): Result<UserEmailModel?>

    suspend fun getAutoPayStatus(): Result<AutoPayStatusModel?>

}
