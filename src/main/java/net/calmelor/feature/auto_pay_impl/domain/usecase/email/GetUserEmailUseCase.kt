/*
 * Declares a suspending call that yields an EmailModel for the user.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.email

import net.calmelor.feature.auto_pay_impl.domain.models.EmailModel

interface GetUserEmailUseCase {
    suspend fun invoke(): EmailModel
}
