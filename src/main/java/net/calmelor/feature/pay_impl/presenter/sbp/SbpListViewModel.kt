/*
 * Backs a bank-selection list for SBP payment. On creation it logs a view event and collects the
 * bank list use case into both bankList and sbpListState. search filters the cached bankList and
 * posts the matches, so it returns results only after loading has produced a list. failState is a
 * prebuilt failure dialog whose select and cancel actions each log one click event, told apart by
 * the type_button value. Loading and analytics run in viewModelScope, and their exceptions are
 * only logged through Timber.
 */
package net.calmelor.feature.pay_impl.presenter.sbp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_ALERT_BANK_NOT_FOUND_CLICK
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_VIEW
import net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder.SbpPayStateBuilder
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.feature.pay_impl.domain.getBanks.GetBankListUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class SbpListViewModel @Inject constructor(
    private val getBankListUseCase: GetBankListUseCase,
    private val analytics: Provider<AnalyticsApi>,
    payStateBuilder: SbpPayStateBuilder,
) : ViewModel() {

    private val _sbpListState = MutableLiveData<UIState<List<SbpBank>>>(UIState.Loading)
    val sbpListState: LiveData<UIState<List<SbpBank>>> = _sbpListState.immutable

    /**
     * Cache that search filters; each successful non-null emission is appended to it rather than
     * replacing earlier entries.
     */
    private val bankList = mutableListOf<SbpBank>()

    var failState: DialogState.Failure = payStateBuilder
        .setSelectDelegate {
            trackAnalytics(
                event = LK_PAY_SELECT_BANK_ALERT_BANK_NOT_FOUND_CLICK,
                bundle = bundleOf("type_button" to "select")
            )
        }
        .setCancelDelegate {
            trackAnalytics(
                event = LK_PAY_SELECT_BANK_ALERT_BANK_NOT_FOUND_CLICK,
                bundle = bundleOf("type_button" to "cancel")
            )
        }
        .buildFailNotFound()

    init {
        trackAnalytics(LK_PAY_SELECT_BANK_VIEW)
        loadBankList()
    }

    internal fun search(search: String) {
        val list = bankList.filter {
            // Both sides are lowercased with Locale.ROOT, so "sber" matches "Sberbank", and an
            // empty query matches every cached bank.
            it.bankName.lowercased(Locale.ROOT).contains(search.lowercased(Locale.ROOT))
        }
        _sbpListState.postValue(UIState.Success(list))
    }

    private fun loadBankList() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(SbpListViewModel::class.simpleName ?: "").w(throwable.message ?: "")
        }) {
            // Failed results and null values are skipped, so the state stays Loading if no success
            // ever arrives.
            getBankListUseCase.invoke().collect { result ->
                if (result is Result.Success) {
                    result.value?.let {
                        bankList += it
                        // Posts only this emission's list, while bankList keeps every list
                        // received so far.
                        _sbpListState.postValue(UIState.Success(it))
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job; the AnalyticsApi provider is resolved only when the coroutine
     * runs.
     */
    internal fun trackAnalytics(
        event: PayAnalyticsScreenEvent,
        bundle: Bundle? = null,
    ): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
        Timber.tag(SbpListViewModel::class.simpleName ?: "").w(throwable.message ?: "")
    }) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
