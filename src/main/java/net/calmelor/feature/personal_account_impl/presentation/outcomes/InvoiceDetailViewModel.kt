/*
 * Backs a screen that shows balance history for one selected month, together with an optional
 * banner. At construction it begins watching contract changes: each state other than PENDING
 * reloads the history and checks whether to raise the dependencies alert. Month and year start
 * from the current date and change through setMonthAndYear, which logs analytics and reloads.
 * getInvoiceInfo owns invoiceJob, so only the most recent load can finish. The shared calendar is
 * changed while the month label is built.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_api.usecase.ProfileManager
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBalanceHistoryUseCase
import net.calmelor.feature.personal_account_impl.domain.usecase.invoice.GetBannerInfoUseCase
import net.calmelor.feature.personal_account_impl.presentation.mapper.InvoiceInfoMapper
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.DependenciesType
import timber.log.Timber

class InvoiceDetailViewModel @Inject constructor(
    remoteConfigManager: RemoteSettingsConfigManager,
    private val analytics: Provider<AnalyticsApi>,
    private val getBalanceHistoryUseCase: GetBalanceHistoryUseCase,
    internal val getBannerInfoUseCase: GetBannerInfoUseCase,
    private val invoiceInfoMapper: InvoiceInfoMapper,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    personalizationFeatureApi: PersonalizationFeatureApi
) : ViewModel() {


    val lkWebUrl = remoteConfigManager.getLkWebUrl()
    val qid = remoteConfigManager.getBalanceQid()

    /**
     * Changed in place by getDateUi, so after the first load it no longer holds the current day or
     * month. Only its initial month and year are read at construction.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Zero-based, following Calendar.MONTH, so January is 0.
     */
    private val _month = MutableLiveData(calendar.get(Calendar.MONTH))
    val month = _month.immutable
    private val _year = MutableLiveData(calendar.get(Calendar.YEAR))
    val year = _year.immutable

    private val _timeUi = MutableLiveData<String>()
    val timeUi = _timeUi.immutable
    /**
     * Starts as Loading so progress shows before the first contract state arrives.
     */
    private val _transactionState = MutableLiveData<UIState<TransactionUi?>>(UIState.Loading)
    val transactionState = _transactionState.immutable
    internal val _bannerInfo = MutableLiveData<BannerInfoModel>()
    val bannerInfo = _bannerInfo.immutable

    private val _errorNoConnected = SingleLiveEvent<Unit>()
    val errorNoConnected = _errorNoConnected.immutable

    private val _dependenciesSubjectAlert = SingleLiveEvent<Unit>()
    val dependenciesSubjectAlert = _dependenciesSubjectAlert.immutable

    private val profileManager: ProfileManager = personalizationFeatureApi.profileManager

    /**
     * The coroutine of the latest invoice load, kept so that a newer load can cancel it.
     */
    private var invoiceJob: Job? = null

    init {
        observeContractChange()
        getBannerInfo()
    }

    // Failures are only logged, the banner simply stays empty
    private fun getBannerInfo() = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
            Timber.tag(InvoiceDetailViewModel::class.simpleName ?: "")
                .w(exception.message ?: String.empty())
        }
    ) {
        // Null emissions are dropped; each non-null banner is posted.
        getBannerInfoUseCase.invoke("ExpensesPayments")
            .filterNotNull()
            .collect { _bannerInfo.postValue(it) }
    }

    private fun observeContractChange() = viewModelScope.launch {
        // Each non-PENDING emission starts a fresh invoice load and a fresh dependency check.
        profileManager.observeContractChange { contractChangeState ->
            if (contractChangeState != ContractChangeState.PENDING) {
                getInvoiceInfo()
                handleDependenciesType()
            }
        }
    }

    private fun handleDependenciesType() = viewModelScope.launch {
        // With no user in the session, nothing is posted.
        userSessionFeatureApi.userSessionInfo().user?.let {
            if (it.getDependencyType() == DependenciesType.SUBJECT) {
                _dependenciesSubjectAlert.postValue(Unit)
            }
        }
    }

    internal fun getInvoiceInfo() = viewModelScope.launch {
        // The earlier load is cancelled before this coroutine stores its own Job. Without this, a
        // slow response for an older month could overwrite the newer month's state.
        invoiceJob?.cancel()
        invoiceJob = coroutineContext[Job]
        // The label is built before the request so it matches the requested month. It is posted
        // only on success, so a failure keeps the previous label.
        val dateUi = getDateUi()
        _transactionState.postValue(UIState.Loading)
        _errorNoConnected.postValue(null)

        when (val result = getBalanceHistoryUseCase.invoke(getBeginDate())) {
            is Result.Failure -> _transactionState.postValue(UIState.Failure())
            // Only the event is posted here; transactionState is not changed.
            Result.NoInternet -> _errorNoConnected.postValue(Unit)
            is Result.Success -> {
                _timeUi.postValue(dateUi)
                // A null value still produces Success, carrying null.
                val transUi = result.value?.toTransactionUi(invoiceInfoMapper::map)
                _transactionState.postValue(UIState.Success(transUi))
            }
        }
    }

    fun setMonthAndYear(newMonth: Int, newYear: Int) = viewModelScope.launch {
        // Both values are set synchronously before getBeginDate reads them, so the analytics date
        // and the reload use the new month.
        _month.value = newMonth
        _year.value = newYear
        trackEvent(
            AccountAnalyticsEvent.LK_EXPENSEC_PAYMENT_DONE_CLICK, bundleOf(
                "date" to getBeginDate()
            )
        )
        getInvoiceInfo()
    }

    fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        // The Provider is resolved on every call.
        analytics.get().trackApi().trackAnalyticsEvent(event, params)
    }

    private fun getDateUi(): String {
        // The day is set to 1 before the month. Otherwise a calendar on day 31 moved to February
        // would roll over into March. The year is not set and appears only in the text.
        val calendar = calendar.apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, month.value ?: return String.empty())
        }
        return formatMonthName(calendar.time) + " " + year.value.toString()
    }

    private fun formatMonthName(date: Date): String {
        // "LLLL" gives the full stand-alone month name in the default locale; the first character
        // is then uppercased, for example "march" becomes "March".
        return SimpleDateFormat("LLLL", Locale.getDefault())
            .format(date)
            .replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    private fun getBeginDate(): String {
        // Adds 1 because months are zero-based, with no zero padding: month 2 gives "-3-01". A
        // null month yields the text "null".
        return "${year.value}-${month.value?.plus(1)}-01"
    }
}
