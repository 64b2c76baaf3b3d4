/*
 * Loads FAQ items from the first value the repository flow emits and keeps them in memory. Later
 * calls on the same instance then skip the repository.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.faq

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import net.calmelor.component.faq_impl.presentation.FaqItem
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository
import net.calmelor.library.core_common.models.Result

class GetAutoPayFaqUseCaseImpl @Inject constructor(
    private val repository: AutoPayRepository
) : GetAutoPayFaqUseCase {

    // Cached after the first successful load
    private var faqItems: List<FaqItem>? = null

    override suspend fun invoke(): List<FaqItem> {
        if (faqItems != null) return faqItems ?: emptyList()

        // A result other than Success caches nothing, so this call returns an empty list and the
        // next call tries the repository again.
        when (val it = repository.getAutoPayFaq().first()) {
            is Result.Success -> faqItems = it.value
            else -> Unit
        }

        return faqItems ?: emptyList()
    }
}
