/*
 * Feeds the view model's latest question into a collector bound to this fragment.
 */
package net.calmelor.feature.chat_impl.presentation

internal suspend fun ChatContentFragment.collectLatestQuestion() {
    viewModel.latestQuestion.collect(LatestQuestionCollector(this))
}
