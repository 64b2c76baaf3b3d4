/*
 * Turns each emission of the repository's FAQ data into one flat list of display items.
 */
package net.calmelor.feature.cinema_impl.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.component.faq_impl.presentation.FaqItem
import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository

class GetFaqUseCaseImpl @Inject constructor(
    private val repo: CinemaRepository
) : GetFaqUseCase {
    override fun invoke(params: Unit?): Flow<List<FaqItem>> {
        return repo.getFaq().let {
            flow {
                it.collect {
                    // Null emissions are skipped without emitting; each non-null pair is
                    // destructured into FAQs and attention notes.
                    it?.let {(faqs, attentions) ->
                        val resultList: MutableList<FaqItem> = mutableListOf()

                        // Attention notes come first as items with no question. For example, 2
                        // notes and 3 FAQs give 5 items, and the first 2 have only an answer.
                        resultList.addAll(attentions.map { FaqItem(question = null, answer = it.text) })
                        resultList.addAll(faqs.map { FaqItem(question = it.question, answer = it.answer) })

                        emit(resultList)
                    }
                }
            }
        }
    }
}
