/*
 * Builds the NFC key activation screen as a full-height column split into two parts. The upper
 * part scrolls and holds a title, a decorative NFC image and the instruction text. The lower part
 * stays fixed and holds a guide line, an optional app activation button and the intercom
 * activation button. The caller supplies every action as a callback and nothing here keeps state
 * except the remembered scroll position. NfcInstructionText assembles the instructions from
 * several string resources with bold spans and one clickable link that calls the NFC settings
 * callback.
 */
package net.calmelor.feature.keys_activation_impl.presenter.nfc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconKeyActivationNfc
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton

/**
 * Экран активации ключа по NFC.
 *
 * Содержит прокручиваемую информацию и кнопки действий внизу.
 *
 * @param appActivationEnabled Флаг доступности активации из приложения.
 * Если `true`, отображается кнопка активации из приложения.
 * @param onAppActivationClick Callback, вызываемый при нажатии на кнопку активации из приложения.
 * @param onIntercomActivationClick Callback, вызываемый при нажатии на кнопку активации с помощью домофона.
 * @param onNfcSettingsClick Callback, вызываемый при нажатии на ссылку в тексте для перехода в настройки NFC.
 */
@Composable
fun NfcActivationComposable(
    appActivationEnabled: Boolean,
    onAppActivationClick: () -> Unit,
    onIntercomActivationClick: () -> Unit,
    onNfcSettingsClick: () -> Unit,
) {
    // The outer column fills the screen, so the height the bottom column does not use is left for
    // the weighted upper column.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the scrolling region a bounded height equal to the space left after the
        // bottom column, so long text scrolls inside it and the buttons stay visible.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(state = rememberScrollState()),
        ) {
            Text(
                text = stringResource(id = R.string.ka_activation_nfc_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimensions.spacing_x),
                style = TextStyles.titleH1,
                textAlign = TextAlign.Center
            )

            // A null contentDescription marks the image as decorative for accessibility services,
            // and align centers it horizontally in the column.
            Image(
                imageVector = IconKeyActivationNfc,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                alignment = Alignment.Center,
            )

            // Passes the screen's settings callback down unchanged, so a tap on the link calls
            // onNfcSettingsClick.
            NfcInstructionText(
                onSettingsClick = onNfcSettingsClick,
            )
        }

        // Sits outside the scroll container, so the guide and buttons stay pinned to the bottom of
        // the screen.
        Column(modifier = Modifier.padding(Dimensions.spacing_l)) {
            Text(
                text = stringResource(id = R.string.ka_activation_nfc_guide),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimensions.spacing_m),
                style = TextStyles.titleH2,
                textAlign = TextAlign.Center
            )

            // When false, the primary button is not composed at all and the intercom button is the
            // only action left.
            if (appActivationEnabled) {
                PrimaryButton(
                    text = stringResource(R.string.activate_key_app_btn),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimensions.spacing_m),
                    onClick = { onAppActivationClick() }
                )
            }

            SecondaryButton(
                text = stringResource(R.string.activate_key_intercom_btn),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimensions.spacing_m),
                onClick = { onIntercomActivationClick() }
            )
        }
    }
}

/**
 * Отрисовывает текст с инструкцией и ссылкой в настройки.
 *
 * @param onSettingsClick Callback, вызываемый при нажатии на ссылку настроек.
 */
@Composable
fun NfcInstructionText(
    onSettingsClick: () -> Unit
) {
    // Only the link span is colored, and the surrounding text keeps the titleH2Normal style.
    val linkStyle = TextLinkStyles(style = SpanStyle(color = Colors.colorBrandBlue))
    // The listener ignores which link was tapped and always calls onSettingsClick, which is enough
    // here because the text holds one link.
    val linkListener = LinkInteractionListener { onSettingsClick() }

    // The sentence is joined from separate resources in a fixed order: intro, bold permission,
    // "in", the settings link, comma text, bold enable, "and", bold attach, then after. A single
    // space is appended between each pair of pieces.
    val annotatedString = buildAnnotatedString {
        // Вводный текст
        append(stringResource(id = R.string.ka_activation_nfc_desc_intro))
        append(" ")

        // The bold span covers only the permission resource, so the space after it stays in
        // regular weight.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.ka_activation_nfc_desc_permission))
        }
        append(" ")

        append(stringResource(id = R.string.ka_activation_nfc_desc_in))
        append(" ")

        // Ссылка на настройки
        withLink(LinkAnnotation.Clickable(tag = "SETTINGS", linkInteractionListener = linkListener, styles = linkStyle)) {
            append(stringResource(id = R.string.ka_activation_nfc_desc_settings))
        }
        append(" ")

        append(stringResource(id = R.string.ka_activation_nfc_desc_comma))
        append(" ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.ka_activation_nfc_desc_enable))
        }
        append(" ")

        append(stringResource(id = R.string.ka_activation_nfc_desc_and))
        append(" ")

        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(id = R.string.ka_activation_nfc_desc_attach))
        }
        append(" ")

        append(stringResource(id = R.string.ka_activation_nfc_desc_after))
    }

    // Text renders the annotated string and makes the Clickable span tappable on its own, without
    // a separate click modifier.
    Text(
        text = annotatedString,
        style = TextStyles.titleH2Normal,
        modifier = Modifier.padding(horizontal = Dimensions.spacing_l, vertical = Dimensions.spacing_x)
    )
}

/**
 * The preview passes appActivationEnabled = true so both buttons appear, and its callbacks do
 * nothing.
 */
@PreviewScreen
@Composable
private fun NfcActivationComposablePreview() {
    App {
        NfcActivationComposable(
            appActivationEnabled = true,
            onAppActivationClick = {},
            onIntercomActivationClick = {},
            onNfcSettingsClick = {},
        )
    }
}
