/*
 * Emits the confirm-by-user screen's children, each tagged with a layoutId so that a surrounding
 * constraint layout can position them. Everything shown is read from a single UiState snapshot.
 * Every user action leaves through the callback parameters, and no state is declared here. The OTP
 * field is given functions that return its refresh and set-code flows, rather than the flows
 * themselves.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.auth_impl.presenter.confirm_by_user.components.AuthButton
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.components.CustomDialogue
import net.calmelor.feature.auth_impl.presenter.confirm_by_user.components.OtpTextField
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.android.library.core_common_ui.R

/**
 * Every layoutId string here must match an id used by the screen's constraint set.
 */
@Composable
internal fun ConfirmByUserConstraintContent(
    uiState: ConfirmByUserViewModel.UiState,
    onCompleteCode: (isConfirmed: Boolean, code: String) -> Unit,
    otpRefreshEventProvider: () -> Flow<Unit>,
    otpSetCodeEventProvider: () -> Flow<String>,
    onAuthButtonClick: () -> Unit,
    onNavigate: (ConfirmByUserNavDestinations) -> Unit,
    onSimPushCancel: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    TitleText(
        isLoading = uiState.isLoading,
        modifier = Modifier
            .layoutId("title")
            .padding(top = Dimensions.spacing_xxl)
    )

    DescriptionText(
        isLoading = uiState.isLoading,
        description = uiState.description,
        modifier = Modifier
            .layoutId("desc")
            .padding(top = Dimensions.spacing_l)
    )

    // The code length is fixed at 4 here. onCompleteCode becomes the field's onCodeChange, so the
    // flag and code the field reports reach the caller unchanged.
    OtpTextField(
        length = 4,
        isCodeWrong = uiState.isConfirmCodeWrong,
        onCodeChange = onCompleteCode,
        refreshEventProvider = otpRefreshEventProvider,
        setCodeEventProvider = otpSetCodeEventProvider,
        modifier = Modifier
            .layoutId("otp")
            .padding(top = Dimensions.spacing_xl),
    )

    // errorText is passed straight from the UiState, and nothing here checks it before composing
    // ErrorText.
    ErrorText(
        errorText = uiState.errorText,
        modifier = Modifier
            .layoutId("error")
            .padding(top = 12.dp)
    )

    // Availability and the wait before the next attempt both come from the same snapshot, so the
    // button never mixes values from two different states.
    AuthButton(
        screenState = uiState.screenState,
        isActive = uiState.isAuthActionAvailable,
        timeBeforeNextAttempt = uiState.timeBeforeNextAttempt,
        onClickAction = onAuthButtonClick,
        modifier = Modifier
            .layoutId("authBtn")
            .fillMaxWidth()
            .padding(bottom = Dimensions.spacing_m)
    )

    AuthFreeHint(
        modifier = Modifier.layoutId("authHint")
    )

    // The dialog is composed only while uiState.dialog is non-null. Nothing here clears it, so it
    // stays until a new state arrives with a null dialog.
    uiState.dialog?.let { dialog ->
        CustomDialogue(
            dialog = dialog,
            onNavigate = onNavigate,
            onSimPushCancel = onSimPushCancel,
            onDismiss = onDismissDialog,
        )
    }

    // The loader is composed on every pass regardless of uiState.isLoading. Only its layoutId ties
    // it into the layout.
    CircularProgressIndicator(
        modifier = Modifier
            .layoutId("loader")
            .width(50.dp),
        color = colorResource(id = R.color.colorBrandBlue)
    )
}
