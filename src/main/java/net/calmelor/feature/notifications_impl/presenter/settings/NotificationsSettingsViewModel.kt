package net.calmelor.feature.notifications_impl.presenter.settings

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.data.NotificationsChannels
import net.calmelor.feature.notifications_impl.domain.usecase.SetUserNotificationChannelsUseCase
import net.calmelor.feature.notifications_impl.presenter.NotificationChannel
import net.calmelor.feature.notifications_impl.presenter.NotificationTopic
import net.calmelor.feature.notifications_impl.presenter.SettingsUiStatus
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetEmailUseCase
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetNotificationUseCase
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetPhoneUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result as ModelsResult
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserPhone
import net.calmelor.library.core_common.utils.formatPhoneAlt
import net.calmelor.library.core_common.utils.maskFormatEmail
import net.calmelor.library.core_common.utils.maskFormatPhone
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

/**
 * Модель представления, которая управляет состоянием пользовательского интерфейса настроек
 * уведомлений и взаимодействует с бизнес-логикой.
 *
 * @property profile Утилиты профиля пользователя
 * @property analytics API аналитики
 * @property userSessionFeatureApi API пользовательской сессии
 * @property remoteConfigManager Менеджер удалённой конфигурации
 * @property setUserNotificationChannelsUseCase Сценарий установки каналов уведомлений пользователя
 * @property getNotificationUseCase Сценарий получения уведомлений пользователя
 * @property getPhoneUseCase Сценарий получения телефона пользователя
 * @property getEmailUseCase Сценарий получения email пользователя
 *
 * @constructor Конструктор для ViewModel
 */
class NotificationsSettingsViewModel @Inject constructor(
    private val profile: ProfileUtils,
    private val analytics: Provider<AnalyticsApi>,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val setUserNotificationChannelsUseCase: SetUserNotificationChannelsUseCase,
    private val getNotificationUseCase: GetNotificationUseCase,
    private val getPhoneUseCase: GetPhoneUseCase,
    private val getEmailUseCase: GetEmailUseCase,
    private val remoteConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    private val hasPersonalization: Boolean
        get() = profile.hasPersonalization

    val isConfirmLoginEnabled: Boolean
        get() = remoteConfigManager.isConfirmLoginEnabled()

    /**
     * Evaluated on every read. Setting loginConfirmed to true grants owner rights even if the
     * session says otherwise.
     */
    private val isOwner: Boolean
        get() = userSessionFeatureApi.userSessionInfo.invoke().isOwner || loginConfirmed

    companion object {
        /**
         * This code is also used to detect confirmed emails, not only phones.
         */
        private const val CONFIRMED_PHONE_CODE = 1
        private const val ANALYTICS_TRACK_TOPIC_PARAM = "category"
    }

    /**
     * Признак актуальности авторизации пользователя
     */
    var loginConfirmed: Boolean = false

    private val _notificationsChannels = MutableLiveData<NotificationsChannels>()
    /**
     * Empty initial values make savedEmail and savedPhone empty before the first load.
     */
    private val _emailField = MutableLiveData(String.empty())
    private val _phoneField = MutableLiveData(String.empty())

    private val _isContentVisible = MutableLiveData(true)
    private val _isLoading = MutableLiveData(false)
    private val _isOffline = MutableLiveData(false)
    private val _isFailure = MutableLiveData(false)

    private val _isPushOptionsExpanded = MutableLiveData(false)
    private val _isSmsOptionsExpanded = MutableLiveData(false)
    private val _isEmailOptionsExpanded = MutableLiveData(false)

    val notificationsChannels: LiveData<NotificationsChannels> get() = _notificationsChannels
    val emailField: LiveData<String> get() = _emailField.immutable
    val phoneField: LiveData<String> get() = _phoneField.immutable
    val isContentVisible: LiveData<Boolean> get() = _isContentVisible.immutable
    val isLoading: LiveData<Boolean> get() = _isLoading.immutable
    val isOffline: LiveData<Boolean> get() = _isOffline.immutable
    val isFailure: LiveData<Boolean> get() = _isFailure.immutable
    val isPushOptionsExpanded: LiveData<Boolean> get() = _isPushOptionsExpanded.immutable
    val isSmsOptionsExpanded: LiveData<Boolean> get() = _isSmsOptionsExpanded.immutable
    val isEmailOptionsExpanded: LiveData<Boolean> get() = _isEmailOptionsExpanded.immutable

    /**
     * Вернуть возможность редактирования контактной информации (телефон, email).
     *
     * @return true, если есть права на редактирование контактной информации, иначе false.
     */
    val isContactEditEnabled: Boolean
        get() = isOwner || !hasPersonalization

    /**
     * Установить статус пользовательского интерфейса.
     *
     * @param status Статус пользовательского интерфейса.
     */
    private fun setUiStatus(status: SettingsUiStatus) {
        // Exactly one of the four flags is true after this call. setValue is used, so this must
        // run on the main thread.
        _isContentVisible.value = status == SettingsUiStatus.CONTENT
        _isLoading.value = status == SettingsUiStatus.LOADING
        _isOffline.value = status == SettingsUiStatus.OFFLINE
        _isFailure.value = status == SettingsUiStatus.FAILURE
    }

    /**
     * Получает данные электронной почты, формирует запрос и обрабатывает ответ для обновления
     * состояния пользовательского интерфейса с информацией об электронной почте в зависимости от
     * результата.
     */
    private fun fetchDataEmail() =
        viewModelScope.launch(
            context = (EmptyCoroutineContext
                    + CoroutineExceptionHandler { _, exception ->
                Timber.tag(NotificationsSettingsViewModel::class.simpleName.orEmpty())
                    .w(exception.message ?: String.empty())
            })
        ) {
            // Exceptions thrown here are only logged as warnings by the handler above. The UI
            // status is not changed for them.
            when (val result = getEmailUseCase()) {
                is Result.Success -> result.value.successFetchDataEmail()
                is Result.Failure -> setUiStatus(SettingsUiStatus.FAILURE)

                is Result.NoInternet -> setUiStatus(SettingsUiStatus.OFFLINE)
            }
        }

    /**
     * Обрабатывает список адресов электронной почты после успешной загрузки, выбирает
     * действительный подтвержденный адрес электронной почты и обновляет поле электронной почты на
     * основе настроек редактирования контактов.
     */
    private fun List<UserEmail>?.successFetchDataEmail() {
        // A null list leaves the email field unchanged and does not touch the UI status.
        this ?: return
        // The confirmed flag uses the same code for emails and phones. Only the first confirmed
        // email is shown. If none is confirmed, the field becomes empty, and
        // isUnknownContactInfoForChannel(EMAIL) then returns true.
        val email = find { it.confirmed == CONFIRMED_PHONE_CODE }?.email

        // postValue is applied asynchronously, so savedEmail may still return the old value right
        // after this call. When editing is not allowed, the stored value is the masked address,
        // not the raw one.
        if (isContactEditEnabled) _emailField.postValue(email.orEmpty())
        else _emailField.postValue(maskFormatEmail(email.orEmpty()))
    }

    /**
     * Получает данные телефона.
     *
     * @return Задание, представляющее фоновую операцию получения телефона.
     */
    private fun fetchDataPhone(): Job =
        viewModelScope.launch(
            context = (EmptyCoroutineContext
                    + CoroutineExceptionHandler { _, exception ->
                Timber.tag(NotificationsSettingsViewModel::class.simpleName.orEmpty())
                    .w(exception.message ?: String.empty())
            })
        ) {
            when (val result = getPhoneUseCase()) {
                is Result.Success -> result.value?.successFetchDataPhone()
                is Result.Failure -> setUiStatus(SettingsUiStatus.FAILURE)

                is Result.NoInternet -> setUiStatus(SettingsUiStatus.OFFLINE)
            }
        }

    /**
     * Обрабатывает список номеров телефонов, извлекая подтвержденный номер телефона и обновляя
     * поле телефона соответственно параметру редактирования контакта.
     */
    private fun List<UserPhone>.successFetchDataPhone() {
        // Only the first confirmed phone is used. With none, null is passed to the formatter.
        val phone = firstOrNull { it.confirmed == CONFIRMED_PHONE_CODE }?.phone

        // The formatted or masked value is what savedPhone later returns, not the raw number.
        if (isContactEditEnabled) _phoneField.postValue(formatPhoneAlt(phone))
        else _phoneField.postValue(maskFormatPhone(phone))
    }

    /**
     * Получение настроек уведомлений.
     *
     * @return Задание, представляющее собой операцию получения настроек уведомлений.
     */
    private fun fetchNotificationsSettings() =
        viewModelScope.launch(
            context = (EmptyCoroutineContext
                    + CoroutineExceptionHandler { _, exception ->
                Timber.tag(NotificationsSettingsViewModel::class.simpleName.orEmpty())
                    .w(exception.message ?: String.empty())
            })
        ) {
            when (val result = getNotificationUseCase()) {
                is Result.Success -> result.value?.let { _notificationsChannels.postValue(it) }
                is Result.Failure -> setUiStatus(SettingsUiStatus.FAILURE)

                is Result.NoInternet -> setUiStatus(SettingsUiStatus.OFFLINE)
            }
        }

    /**
     * Обработка события аналитики смены состояния свитча для категории.
     */
    private fun trackTopicChange(
        channel: NotificationChannel,
        topic: NotificationTopic,
        isChecked: Boolean,
    ) {
        val bundle = Bundle().apply {
            // The topic is reported under the "category" key for both PUSH and EMAIL events.
            putString(ANALYTICS_TRACK_TOPIC_PARAM, topic.value)
        }
        when (channel) {
            NotificationChannel.PUSH -> trackAnalytics(
                if (isChecked) NotificationsAnalyticsEvent.NOTIFICATIONS_SETTINGS__PUSH_TURN_ON
                else NotificationsAnalyticsEvent.NOTIFICATIONS_SETTINGS__PUSH_TURN_OFF,
                bundle
            )

            NotificationChannel.EMAIL -> trackAnalytics(
                if (isChecked) NotificationsAnalyticsEvent.NOTIFICATIONS_SETTINGS__MAIL_TURN_ON
                else NotificationsAnalyticsEvent.NOTIFICATIONS_SETTINGS__MAIL_TURN_OFF,
                bundle
            )

            else -> {}
        }
    }

    /**
     * Загружает все данные для состояния представления.
     */
    fun getData() {
        setUiStatus(SettingsUiStatus.LOADING)
        val jobs = listOf(
            fetchDataEmail(),
            fetchDataPhone(),
            fetchNotificationsSettings(),
        )
        // CONTENT is set once all three fetches have finished, unless one of them reported
        // FAILURE or OFFLINE. If several report, the last one to finish decides the status.
        viewModelScope.launch {
            jobs.joinAll()
            if (_isLoading.value == true) setUiStatus(SettingsUiStatus.CONTENT)
        }
    }

    /**
     * Определяет наличие сохранённых данных канала информирования.
     *
     * @param channel канал информирования.
     *
     * @return true, если информация отсутствует, в противном случае false.
     */
    internal fun isUnknownContactInfoForChannel(channel: NotificationChannel): Boolean = when (channel) {
        // Push needs no stored contact, so it is never reported as unknown.
        NotificationChannel.PUSH -> false
        // This is empty until a confirmed phone has been loaded and delivered.
        NotificationChannel.SMS -> savedPhone.isEmpty()
        NotificationChannel.EMAIL -> savedEmail.isEmpty()
    }

    /**
     * Обрабатывает изменение состояния переключателя (вкл/выкл) для заданного канала
     * уведомлений.
     * Отправляет обновление на сервер и обновляет состояние пользовательского интерфейса в
     * соответствии с результатом запроса:
     * - при успехе обновляет данные настроек уведомлений;
     * - при ошибке возвращает позицию переключателя на первоначальное значение;
     * - при отсутствии интернета переключает интерфейс в офлайн-режим.
     *
     * @param channel Канал уведомлений, в котором произошло изменение.
     * @param topic Тема уведомления, которая изменилась.
     * @param isChecked Новое состояние переключателя для указанной темы (true — включено, false —
     * выключено).
     */
    internal fun handleSwitchChange(channel: NotificationChannel, topic: NotificationTopic, isChecked: Boolean) {
        // Analytics is sent before the request, so it is recorded even when the server call fails.
        trackTopicChange(channel, topic, isChecked)
        viewModelScope.launch(
            context = (EmptyCoroutineContext
                    + CoroutineExceptionHandler { _, exception ->
                Timber.tag(NotificationsSettingsViewModel::class.simpleName.orEmpty())
                    .w(exception.message ?: String.empty())
            })
        ) {
            // Each request carries a single channel and topic, shaped as {channel.value:
            // {topic.value: isChecked}}.
            val params = hashMapOf(channel.value to hashMapOf(topic.value to isChecked))
            when (val result = setUserNotificationChannelsUseCase(params)) {
                is ModelsResult.Success -> fetchNotificationsSettings()
                is ModelsResult.Failure -> {
                    // Re-posting the unchanged channels makes observers redraw the switches, which
                    // returns the toggled switch to its server state. If nothing was loaded yet,
                    // nothing is posted.
                    _notificationsChannels.value?.let { _notificationsChannels.postValue(it) }
                }

                is ModelsResult.NoInternet -> setUiStatus(SettingsUiStatus.OFFLINE)
            }
        }
    }

    /**
     * Переключает отображение расширенных настроек для указанного канала.
     *
     * Состояние для канала (true/false) инвертируется: если настройки были скрыты, они будут
     * отображены, и наоборот. Перед изменением состояние для всех каналов сбрасывается к
     * false, чтобы в каждый момент времени раскрытой могла быть только одна секция настроек.
     *
     * @param channel Канал уведомлений, для которого нужно переключить видимость дополнительных
     * опций.
     */
    internal fun toggleSettingsOptions(channel: NotificationChannel) {
        // The current state is read before the reset below. It comes from the delivered value, so
        // a toggle posted but not yet applied is not seen here.
        val isExpandedForChannel = when (channel) {
            NotificationChannel.PUSH -> isPushOptionsExpanded.value ?: false
            NotificationChannel.SMS -> isSmsOptionsExpanded.value ?: false
            NotificationChannel.EMAIL -> isEmailOptionsExpanded.value ?: false
        }

        // Сбрасываем все разделы.
        _isPushOptionsExpanded.postValue(false)
        // All three flags are queued to false first. For the chosen channel the later post below
        // replaces this one, because only the last posted value is delivered.
        _isSmsOptionsExpanded.postValue(false)
        _isEmailOptionsExpanded.postValue(false)

        // Раскрываем/сворачиваем текущий.
        val inverse = !isExpandedForChannel
        // Example: SMS is open and PUSH is tapped. SMS ends up false and PUSH true. Tapping PUSH
        // again sets it to false, leaving all sections closed.
        when (channel) {
            NotificationChannel.PUSH -> _isPushOptionsExpanded.postValue(inverse)
            NotificationChannel.SMS -> _isSmsOptionsExpanded.postValue(inverse)
            NotificationChannel.EMAIL -> _isEmailOptionsExpanded.postValue(inverse)
        }
    }

    /**
     * This returns the displayed value, which may be masked, and is empty until an email has been
     * loaded.
     */
    val savedEmail: String
        get() = emailField.value.orEmpty()

    val savedPhone: String
        get() = phoneField.value.orEmpty()

    /**
     * Трекает аналитическое событие.
     *
     * @param event Событие аналитики.
     * @param args Дополнительные аргументы.
     *
     * @see NotificationsAnalyticsEvent
     */
    internal fun trackAnalytics(event: NotificationsAnalyticsEvent, args: Bundle? = null) {
        // The analytics API is resolved lazily inside the coroutine. Failures there are only
        // logged and do not reach the caller.
        viewModelScope.launch(
            context = (EmptyCoroutineContext
                    + CoroutineExceptionHandler { _, exception ->
                Timber.tag(NotificationsSettingsViewModel::class.simpleName.orEmpty())
                    .w(exception.message ?: String.empty())
            })
        ) {
            analytics.get().trackApi().trackAnalytics(event, args)
        }
    }
}
