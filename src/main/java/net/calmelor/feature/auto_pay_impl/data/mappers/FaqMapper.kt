/*
 * Flattens an auto-pay FAQ response into a single FaqItem list.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.component.faq_impl.presentation.FaqItem
import net.calmelor.feature.auto_pay_impl.data.responses.AutoPayFaqResponse

class FaqMapper @Inject constructor() : Mapper<AutoPayFaqResponse?, List<FaqItem>> {

    /**
     * A null response gives an empty list, not null.
     */
    override fun map(from: AutoPayFaqResponse?): List<FaqItem> = from?.let {
        buildList {
            // Attention entries come first, keeping their order, as answer-only items with a null
            // question.
            from.attention.forEach {
                add(
                    FaqItem(
                        question = null,
                        answer = it.text
                    )
                )
            }
            // Regular FAQ entries follow with their question and answer. For example, 1 attention
            // entry and 2 FAQ entries give 3 items, with the attention item at index 0.
            from.faq.forEach { faqResponse ->
                add(
                    FaqItem(
                        question = faqResponse.question,
                        answer = faqResponse.answer
                    )
                )
            }
        }
    } ?: emptyList()
}
