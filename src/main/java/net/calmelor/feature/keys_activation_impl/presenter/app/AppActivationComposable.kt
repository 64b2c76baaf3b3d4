/*
 * Builds the key activation screen, where the user either starts a QR scan or types a key id by
 * hand and then submits it. The text field is controlled: the screen shows whatever keyId the
 * caller passes in and only reports edits through onValueChange, so the caller must store them and
 * pass them back. A global layout listener on the host view tracks whether the soft keyboard is
 * open. While it is open, the title and scan card are dropped so the manual entry card and the
 * activate button stay visible above the keyboard.
 */
package net.calmelor.feature.keys_activation_impl.presenter.app

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.text_fields.TextFieldType
import net.calmelor.library.ui_kit.components.text_fields.UnderlinedTextField

@Composable
fun AppActivationComposable(
    keyId: String,
    onValueChange: (String) -> Unit,
    onScanClick: () -> Unit,
    onAddClick: (String) -> Unit,
) {
    // Reading keyboardVisible.value below subscribes this composable, so it recomposes whenever
    // the layout listener flips the flag.
    val keyboardVisible = rememberKeyboardVisible()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimensions.spacing_l),
    ) {
        // Only the title, the scan card and their spacers depend on the keyboard; the manual entry
        // card and the button are always shown.
        if (!keyboardVisible.value) {
            Text(
                text = stringResource(R.string.activate_key_app_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Dimensions.spacing_m,
                        bottom = Dimensions.spacing_x,
                    ),
                textAlign = TextAlign.Center,
                style = TextStyles.titleH1,
            )

            Spacer(modifier = Modifier.height(Dimensions.spacing_m))

            ScanQrCodeCard(onScanClick)

            Spacer(modifier = Modifier.height(Dimensions.spacing_x))
        }

        ManuallyEnterCard(keyId, onValueChange)

        // Inside the Column this Box gets the height left over under the cards, so BottomCenter
        // pins the button to the bottom of the screen, or just above the keyboard when it is open.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // A blank id keeps the button disabled, so "   " is disabled and "12345" is enabled;
            // the click sends the keyId from the latest recomposition.
            PrimaryButton(
                text = stringResource(R.string.activate_key_btn),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimensions.spacing_m),
                enabled = keyId.isNotBlank(),
                onClick = { onAddClick(keyId) },
            )
        }
    }
}

@Composable
private fun ScanQrCodeCard(
    onScanClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Colors.colorBackgroundSecondary,
                RoundedCornerShape(14.dp),
            )
            .padding(Dimensions.spacing_l),
    ) {
        Text(
            text = stringResource(R.string.activate_key_qr_code_card_title),
            style = TextStyles.titleH2,
        )

        Spacer(modifier = Modifier.height(Dimensions.spacing_m))

        Text(
            text = stringResource(R.string.activate_key_qr_code_card_subtitle),
            style = TextStyles.captionSmallTightColorSecondary,
        )

        Spacer(modifier = Modifier.height(Dimensions.spacing_l))

        // The button only forwards the click to the caller; scanning itself happens elsewhere.
        SecondaryButton(
            text = stringResource(R.string.activate_key_scan_btn),
            modifier = Modifier.fillMaxWidth(),
            onClick = onScanClick,
            iconLeft = {
                Image(
                    painter = painterResource(R.drawable.ic_scan_qr),
                    contentDescription = null,
                )
            },
        )
    }
}

@Composable
private fun ManuallyEnterCard(
    value: String,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Colors.colorBackgroundSecondary,
                RoundedCornerShape(14.dp),
            )
            .padding(Dimensions.spacing_l),
    ) {
        Text(
            text = stringResource(R.string.activate_key_manually_enter_card_title),
            style = TextStyles.titleH2,
        )

        Spacer(modifier = Modifier.height(Dimensions.spacing_m))

        // Clearing goes through the same onValueChange with an empty string, so the caller's state
        // empties and the activate button becomes disabled again.
        UnderlinedTextField(
            input = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(R.string.activate_key_manually_enter_hint),
            onClearClick = { onValueChange(String.empty()) },
            isSingleLine = true,
            textFieldType = TextFieldType.NUMBER,
        )

        Spacer(modifier = Modifier.height(Dimensions.spacing_m))

        val context = LocalContext.current

        // Coil loads a local drawable here through an ImageRequest built with the current context,
        // scaled to the card's width minus side padding.
        AsyncImage(
            model = ImageRequest
                .Builder(context)
                .data(R.drawable.ic_key_activation_example)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(horizontal = Dimensions.spacing_l),
        )
    }
}

@Composable
private fun rememberKeyboardVisible(): State<Boolean> {
    val view = LocalView.current
    // Starts as false, so the first frame shows the full layout until the first layout pass
    // reports otherwise; remember keeps the same state object across recompositions.
    val visibleState: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Keyed on the view, so if LocalView changes the old listener is removed and a new one is
    // attached to the new view.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            // With a root height of 2000 px and a visible frame bottom of 1200, keypadHeight is
            // 800, above the threshold of 300, so the keyboard counts as open; a bottom of 1950
            // gives 50, which counts as closed.
            val keypadHeight = screenHeight - r.bottom
            // The keyboard counts as open when it hides more than 15% of the root view
            visibleState.value = keypadHeight > screenHeight * 0.15
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops the view tree from holding it and stops later
        // layouts from writing into state this composable no longer uses.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // Returned as read-only State so callers can observe the flag but only the listener sets it.
    return visibleState
}

@PreviewScreen
@Composable
private fun AppActivationComposablePreview() = App {
    // Uses a non-blank id so the preview shows the activate button enabled; the callbacks do
    // nothing.
    AppActivationComposable(
        keyId = "12345",
        onValueChange = {},
        onScanClick = {},
        onAddClick = {},
    )
}
