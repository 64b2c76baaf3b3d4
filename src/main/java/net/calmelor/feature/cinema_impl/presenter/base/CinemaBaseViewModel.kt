/*
 * Keeps a snapshot of FAQ items for cinema screens: getFaq collects GetFaqUseCase in
 * viewModelScope and replaces the list on every emission, while faq hands out copies.
 */
package net.calmelor.feature.cinema_impl.presenter.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.component.faq_impl.presentation.FaqItem
import net.calmelor.feature.cinema_impl.domain.usecase.GetFaqUseCase

import timber.log.Timber

internal abstract class CinemaBaseViewModel(
    protected val getFaqUseCase: GetFaqUseCase
) : ViewModel() {

    private val _faq: MutableList<FaqItem> = mutableListOf()

    val faq: List<FaqItem> get() = _faq.toList()

    fun getFaq() {
        // Errors are only logged as warnings, so a failed load keeps the last collected items, and
        // each call to getFaq starts another collector.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(CinemaBaseViewModel::class.simpleName ?: String.empty())
                    .w(throwable.message ?: String.empty())
            }
        ) {
            getFaqUseCase().collect { faq ->
                _faq.clear()
                _faq.addAll(faq)
            }
        }
    }
}
