/*
 * Runs a grant-access flow whose current step lives in displayedScreen, which starts at PHONE. The
 * UI observes displayedScreen, dialogState, onNoInternet and onFinish. grantProfileRole posts a
 * loading dialog and calls the owner-confirmation use case in viewModelScope. It then posts a
 * success or failure dialog, or dismisses the dialog and signals no internet. canGoBack logs a
 * back click and, on any screen other than PHONE, steps back to PHONE instead of letting the host
 * leave. The analytics bundle built in one request is shared by its alert-shown event and its
 * later button-click event.
 */
package net.calmelor.feature.profile_impl.presenter.grant_access

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.profile_impl.data.analytics.GrantAccessEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.model.manage_address.Role
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.feature.profile_impl.presenter.grant_access.dialog.GrantAccessDialogBuilder
import net.calmelor.feature.profile_impl.presenter.grant_access.screens.GrantAccessScreen
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.formatPhone
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class GrantAccessViewModel @Inject constructor(
    internal val dialogBuilder: GrantAccessDialogBuilder,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : BaseProfileViewModel() {

    private val _displayedScreen = MutableLiveData(GrantAccessScreen.PHONE)
    val displayedScreen = _displayedScreen.getImmutable()
    val onNoInternet = SingleLiveEvent<Unit?>()
    val onFinish = SingleLiveEvent<Unit?>()
    val dialogState = SingleLiveEvent<DialogState>()

    /**
     * Returns null when the session has no profile id. The result is also sent as the PROFILE_ID
     * analytics parameter.
     */
    internal fun getProfileId(): Int? {
        return userSessionFeatureApi.profileInfo().profileId?.toInt()
    }

    fun setScreen(screen: GrantAccessScreen) {
        // postValue delivers on the main thread later, so displayedScreen.value can still hold the
        // old screen right after this call.
        _displayedScreen.postValue(screen)
    }

    /**
     * Returns true only while PHONE is shown. For example, on another screen it returns false,
     * tracks the ACCESS_LEVEL back click and posts PHONE.
     */
    fun canGoBack(): Boolean {
        return (displayedScreen.value == GrantAccessScreen.PHONE).also {
            val event = if (it) {
                GrantAccessEvents.PROVIDE_ACCESS_PHONE_NUMBER_BACK_CLICK
            } else {
                GrantAccessEvents.PROVIDE_ACCESS_ACCESS_LEVEL_BACK_CLICK
            }
            trackAnalyticsEvent(event)
            if(!it) setScreen(GrantAccessScreen.PHONE)
        }
    }

    //Запрос на подтверждение доступа у пользователя к сервису управления
    fun grantProfileRole(userId: Int, phone: String, role: Role) {
        // Posted before the launch so that the loading dialog covers the whole request; whichever
        // dialog comes next replaces it.
        dialogState.postValue(dialogBuilder.buildLoadingAlert())

        // Only logs the throwable's message, or an empty string, under this class's simple name.
        val exceptionHandler = CoroutineExceptionHandler {_, throwable -> Timber.tag(this::class.java.simpleName).w(
            throwable.message ?: String.empty()
        )}

        viewModelScope.launch(exceptionHandler) {
            //Установка значений для аналитического события
            val parameters = bundleOf(
                Params.ACCESS_LEVEL.value to if (role == Role.TRUSTED) {
                    // Only Role.TRUSTED is reported as able to manage services; every other role
                    // takes the else branch.
                    Params.CAN_MANAGE_SERVICES
                } else {
                    Params.CAN_NOT_MANAGE_SERVICES
                }.run { this.value },
                Params.PROFILE_ID.value to getProfileId()
            )

            //Запрос на подтверждение предоставления доступа к управлению
            when (val result =
                personalizationFeatureApi.confirmRoleByOwnerUseCase()(userId, roleId = role.id, phone = getValidPhoneNumber(phone) )) {
                is Result.Success<*> -> {
                    // This same bundle is changed again in the alert's click callback. The
                    // button-click event therefore carries the access level, profile id, module
                    // and button together.
                    parameters.putString(Params.MODULE.value, Params.ACCESS_PROVITED.value)
                    trackAnalyticsEvent(
                        GrantAccessEvents.PROVIDE_ACCESS_ALERT_SHOW,
                        parameters
                    )

                    //Нет ошибки - вывод окна об успешном предоставлении прав
                    dialogBuilder.buildSuccessAlert {
                        parameters.putString(Params.BUTTON.value, Params.GOOD.value)
                        trackAnalyticsEvent(
                            GrantAccessEvents.PROVIDE_ACCESS_ALERT_BUTTON_CLICK,
                            parameters
                        )
                        // onFinish fires only when the user taps the success alert's button, not
                        // when the alert appears.
                        onFinish.call()
                    }.also {
                        dialogState.postValue(it)
                    }
                }
                is Result.Failure -> {
                    //Произошла ошибка - вывод сообщения с причиной ошибки
                    result.errorBodyMessage.also { message ->
                        parameters.putString(
                            Params.MODULE.value,
                            Params.SOMETHING_WENT_WRONG.value
                        )
                        trackAnalyticsEvent(
                            GrantAccessEvents.PROVIDE_ACCESS_ALERT_SHOW,
                            parameters
                        )
                        // A null or empty error body gives the generic unknown alert; otherwise
                        // the failure alert shows the server's message.
                        if (message.isNullOrEmpty()) {
                            dialogBuilder.buildUnknownAlert {
                                parameters.putString(
                                    Params.BUTTON.value,
                                    Params.ACCESSIBLY.value
                                )
                                trackAnalyticsEvent(
                                    GrantAccessEvents.PROVIDE_ACCESS_ALERT_BUTTON_CLICK,
                                    parameters
                                )
                            }
                        } else {
                            dialogBuilder.buildFailureAlert(message) {
                                parameters.putString(
                                    Params.BUTTON.value,
                                    Params.GOOD.value
                                )
                                trackAnalyticsEvent(
                                    GrantAccessEvents.PROVIDE_ACCESS_ALERT_BUTTON_CLICK,
                                    parameters
                                )
                            }
                        }.also { dialog ->
                            dialogState.postValue(dialog)
                            // After a failure the flow goes back to PHONE so that a number can be
                            // entered again.
                            setScreen(GrantAccessScreen.PHONE)
                        }
                    }
                }
                is Result.NoInternet -> {
                    // Dismisses the loading dialog before signalling, because no result dialog
                    // follows in this branch.
                    dialogState.postValue(DialogState.Dismiss)
                    onNoInternet.call()
                }
            }

        }
    }

    fun matchesOwnerPhone(enteredPhone: String): Boolean {
        // An exact string comparison, so the entered phone must already be in the form formatPhone
        // produces. grantProfileRole instead passes the phone through getValidPhoneNumber.
        return enteredPhone == formatPhone(userSessionFeatureApi.authorizationUserInfo().authPhone)
    }

}
