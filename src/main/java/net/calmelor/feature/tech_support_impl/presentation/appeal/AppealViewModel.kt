/*
 * Backs a support-appeal form. On creation it logs a form-open event and starts two coroutines:
 * one refreshes saved addresses and copies each emitted list into addresses, and the other
 * collects appeal content into the advice text and the topics list. The UI then passes in the
 * comment, the chosen topic and the attachment paths. Each comment or topic change recomputes
 * availableSending. createAppeal submits through the use case, and getErrorMessage picks a message
 * for whatever is missing.
 */
package net.calmelor.feature.tech_support_impl.presentation.appeal

import android.os.Bundle
import android.text.Spanned
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.tech_support_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.common.presentation.view.Availability
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase
import net.calmelor.feature.tech_support_impl.analytics.Param
import net.calmelor.feature.tech_support_impl.analytics.TechSupportAnalyticsEvent
import net.calmelor.feature.tech_support_impl.data.dto.AppealTopic
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.CreateAppealUseCase
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportAppealContentUseCase
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.utils.textFromHtml
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

internal class AppealViewModel @Inject constructor(
    private val getAddressesListUseCase: GetAddressesListUseCase,
    private val getSupportAppealContentUseCase: GetSupportAppealContentUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val loadPersonalizationAddressesUseCase: LoadPersonalizationAddressesUseCase,
    private val userSession: UserSessionFeatureApi,
    private val createAppealUseCase: CreateAppealUseCase,
    private val trackApi: TrackApi
) : ViewModel() {

    var enableChangeAddress = false
        private set

    val addresses = mutableListOf<PersonalizationAddress>()

    /**
     * Evaluated once at construction, so the property keeps that address for the view model's
     * lifetime.
     */
    val currentAddress = userSession.addressUserInfo().addressFull
    val topics = mutableListOf<AppealTopic>()
    private var selectedTopic: AppealTopic? = null
    /**
     * Stays null until the first updateAttachments call, so an appeal sent before then passes null
     * attachments.
     */
    private var attachmentsList: ArrayList<String>? = null

    private val _advices = MutableStateFlow<Spanned?>(null)
    val advices: StateFlow<Spanned?> = _advices.asStateFlow()

    private val _availableSending = MutableStateFlow<Availability>(Availability.Disabled)
    val availableSending: StateFlow<Availability> = _availableSending.asStateFlow()

    private var comment: String = String.empty()

    /**
     * The open event is tracked before either loading coroutine is launched.
     */
    init {
        trackApi.trackAnalyticsEvent(TechSupportAnalyticsEvent.SUPPORT_FORM_OPEN, bundleOf())
        loadAddresses()
        getUiContents()
    }

    internal fun changeComment(text: String) {
        comment = text
        checkSendingAvailability()
    }

    internal fun selectTopic(topic: AppealTopic) {
        // The first selection always logs, because null differs from any topic; choosing the same
        // topic again does not log a second time.
        if (selectedTopic != topic) {
            trackApi.trackAnalyticsEvent(TechSupportAnalyticsEvent.SUPPORT_FORM_THEME_CHOOSE, bundleOf())
        }
        selectedTopic = topic
        checkSendingAvailability()
    }

    fun getErrorMessage(): String {
        val descriptionEmpty = comment.isEmpty()
        val topicEmpty = selectedTopic == null
        // An empty comment is checked before the topic. Empty comment plus no topic gives the
        // all-fields message, an empty comment alone gives the comment message, and every other
        // case gives the topic message.
        val (param, messageResource) =
            if (descriptionEmpty && topicEmpty) {
                Param.NO_THEME_AND_DESCRIPTION to R.string.support_error_message_all_field_empty
            } else if (descriptionEmpty) {
                Param.NO_DESCRIPTION to R.string.support_error_message_comment_empty
            } else {
                Param.NO_THEME to R.string.support_error_message_topic_empty
            }
        val params = bundleOf(Param.TYPE.value to param.value)
        trackApi.trackAnalyticsEvent(TechSupportAnalyticsEvent.SUPPORT_FORM_TOAST_VIEW, params)
        return resourceProvider.string(messageResource)
    }

    internal fun createAppeal() {
        // Returns without doing anything if no topic is chosen or the topic has no ticket. A null
        // title is sent as an empty string.
        val topic = selectedTopic ?: return
        val appealId = topic.ticket ?: return
        val appealType = topic.title.orEmpty()
        // An empty comment also skips sending, matching the rule used for availableSending.
        if (comment.isNotEmpty()) {
            createAppealUseCase(appealId, comment, attachmentsList, appealType)
        }
    }

    fun trackChangeAddress() {
        trackApi.trackAnalyticsEvent(TechSupportAnalyticsEvent.SUPPORT_FORM_ADDRESS_CHOOSE, bundleOf())
    }

    fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        trackApi.trackAnalyticsEvent(event, params)
    }

    /**
     * A failure is logged as a warning tagged with the class name and ends this coroutine, so
     * address updates stop arriving.
     */
    private fun loadAddresses() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(AppealViewModel::class.simpleName.orEmpty()).w(exception.message.orEmpty())
        }
    ) {
        // The refresh finishes before collection starts, because both run in order inside one
        // coroutine.
        loadPersonalizationAddressesUseCase()
        getAddressesListUseCase()
            .collect { addresses ->
                this@AppealViewModel.addresses.clear()
                this@AppealViewModel.addresses.addAll(addresses)
            }
    }

    private fun getUiContents() = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(AppealViewModel::class.simpleName.orEmpty()).w(exception.message.orEmpty())
        }
    ) {
        getSupportAppealContentUseCase().collect {
            // Only the first advice entry's text is used, converted from HTML. Null content emits
            // null advice and leaves topics empty.
            val advice = it?.advice?.firstOrNull()?.text?.let { text ->
                text.textFromHtml()
            }
            _advices.emit(advice)
            topics.clear()
            topics.addAll(it?.bottomSheet.orEmpty())
        }
    }

    private fun checkSendingAvailability() {
        // Each change launches a short coroutine. The condition reads comment and selectedTopic
        // when it runs: a set topic with comment "a" gives Enabled, while an empty comment gives
        // Disabled.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(AppealViewModel::class.simpleName.orEmpty()).w(exception.message.orEmpty())
            }
        ) {
            _availableSending.emit(
                if (comment.isNotEmpty() && selectedTopic != null) {
                    Availability.Enabled
                } else {
                    Availability.Disabled
                }
            )
        }
    }

    fun updateAttachments(list: ArrayList<String>) {
        // The list size is compared with the previous one, which counts as 0 when null. Going from
        // 0 to 2 logs an add, going from 3 to 2 logs a delete, and equal sizes also log a delete.
        val isAddAttach = (attachmentsList?.size ?: 0) < list.size
        trackEvent(
            if (isAddAttach) {
                TechSupportAnalyticsEvent.SUPPORT_FORM_PHOTO_ADD
            } else {
                TechSupportAnalyticsEvent.SUPPORT_FORM_PHOTO_DELETE
            }
        )
        this.attachmentsList = list
    }
}
