/*
 * Declares a suspending call that returns the list of FAQ items to display.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.faq

import net.calmelor.component.faq_impl.presentation.FaqItem

interface GetAutoPayFaqUseCase {
    suspend fun invoke(): List<FaqItem>
}
