/*
 * Draws a full-screen incoming-call layout on a black background from a UserPeerIncomingCallUi
 * model, placing three independently aligned groups inside one Box: an optional top block with
 * address and connection time, a centered block with call type, caller name and optional subtitle,
 * and a bottom row of accept and decline buttons. The screen keeps no state of its own. All text
 * comes from the model and one string resource, and user actions leave only through the onAccept
 * and onDecline callbacks. Each button reports a CallIntent, and the screen forwards it only when
 * it matches that button's own intent.
 */
package net.calmelor.feature.peer_call_impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.app_call_engine.ui.CallToolbarButton
import net.calmelor.library.app_call_engine.ui.CallIntent
import net.calmelor.library.app_call_engine.ui.CallToolbarButtonStyle
import net.calmelor.library.app_call_engine.ui.CallToolbarButtonUi
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * Экран входящего вызова.
 *
 * Верх -> адрес и время соединения (подпись + время)
 * Центр -> тип вызова, имя вызывающего и подзаголовок
 * Низ -> кнопки принятия и сброса вызова
 *
 * @param ui Модель отрисовки
 * @param onAccept Обработчик нажатия на кнопку принятия вызова
 * @param onDecline Обработчик нажатия по кнопке сброса вызова
 * @param modifier Модификатор обёртки для композиции
 */
@Composable
fun UserPeerIncomingCallScreen(
    ui: UserPeerIncomingCallUi,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved here at the top level because stringResource is composable and cannot be called
    // inside the non-composable buildAnnotatedString builder below.
    val connectionTimeTitle = stringResource(R.string.user_peer_incoming_connection_time_label)

    // The children overlap in this Box and are positioned by their own align modifiers. The top
    // Column has no align, so it sits at the default top-start and spans the width through
    // fillMaxWidth.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.black)
    ) {
        // When both fields are null, the whole top Column and its padding are skipped instead of
        // composing an empty block.
        if (ui.address != null || ui.connectionTimeLabel != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimensions.spacing_l),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // The two top lines are independent. With only connectionTimeLabel set, the time
                // line appears alone and keeps its spacing_m top padding.
                ui.address?.let { address ->
                    Text(
                        text = address,
                        color = Colors.white,
                        textAlign = TextAlign.Center,
                        style = TextStyles.titleH3Medium,
                    )
                }

                ui.connectionTimeLabel?.let { connectionTime ->
                    Text(
                        modifier = Modifier.padding(top = Dimensions.spacing_m),
                        text = buildAnnotatedString {
                            // The label and the time share one Text as two spans. For example,
                            // with a time of "14:21" the result is the label, then a space, then
                            // "14:21" in brand blue.
                            withStyle(SpanStyle(color = Colors.white)) {
                                append(connectionTimeTitle)
                                // The separating space is appended inside the white span, so only
                                // the time value itself is blue.
                                append(' ')
                            }

                            withStyle(SpanStyle(color = Colors.colorBrandBlue)) {
                                append(connectionTime)
                            }
                        },
                        textAlign = TextAlign.Center,
                        style = TextStyles.captionSmallWide,
                    )
                }
            }
        }

        // Aligned to the Box center whether or not the top block exists, so this block does not
        // move when the address and time are absent.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // callTypeLabel and callerName are rendered unconditionally, unlike the nullable
            // address, time and subtitle fields.
            Text(
                text = ui.callTypeLabel,
                color = Colors.white,
                textAlign = TextAlign.Center,
                style = TextStyles.titleH1ColorInverted,
            )

            // Uses the same inverted title style as the call type, only bolded. No explicit color
            // is passed, so the color comes from the style.
            Text(
                modifier = Modifier.padding(top = Dimensions.spacing_l),
                text = ui.callerName,
                textAlign = TextAlign.Center,
                style = TextStyles.titleH1ColorInverted.copy(
                    fontWeight = FontWeight.Bold,
                )
            )

            // The subtitle is drawn in white at 85% alpha. When it is null, the column ends after
            // the caller name.
            ui.callerSubtitle?.let { callerSubtitle ->
                Text(
                    modifier = Modifier.padding(top = Dimensions.spacing_m),
                    text = callerSubtitle,
                    color = Colors.white.copy(alpha = 0.85f),
                    textAlign = TextAlign.Center,
                    style = TextStyles.captionSmallWide,
                )
            }
        }

        // navigationBarsPadding keeps the buttons above the system navigation bar, with a further
        // 40dp gap below. SpaceEvenly gives equal gaps around both buttons.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 40.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button model is rebuilt on each recomposition and is always visible and enabled,
            // with an empty content description and no label.
            CallToolbarButton(
                button = CallToolbarButtonUi(
                    intent = CallIntent.PickUp,
                    visible = true,
                    enabled = true,
                    iconRes = R.drawable.tab_phone_icon,
                    contentDescription = String.empty(),
                    label = null,
                    style = CallToolbarButtonStyle.PRIMARY_PICK_UP,
                ),
                onIntent = { intent ->
                    if (intent == CallIntent.PickUp) {
                        // Only a PickUp intent reaches onAccept. Any other intent reported by this
                        // button is ignored.
                        onAccept()
                    }
                },
            )

            CallToolbarButton(
                button = CallToolbarButtonUi(
                    intent = CallIntent.HangUp,
                    visible = true,
                    enabled = true,
                    iconRes = R.drawable.hang_up_icon,
                    contentDescription = String.empty(),
                    label = null,
                    style = CallToolbarButtonStyle.PRIMARY_HANG_UP,
                ),
                onIntent = { intent ->
                    if (intent == CallIntent.HangUp) {
                        // Only a HangUp intent reaches onDecline, mirroring the accept button's
                        // check.
                        onDecline()
                    }
                },
            )
        }
    }
}

@PreviewScreen
@Composable
private fun UserPeerIncomingCallScreenPreview() {
    App {
        // Rendered inside App with callerSubtitle set to null, so the preview shows the layout
        // without the subtitle line.
        UserPeerIncomingCallScreen(
            ui = UserPeerIncomingCallUi(
                address = "+7 900 000 00-00",
                connectionTimeLabel = "14:21",
                callTypeLabel = "Видеовызов",
                callerName = "Тестовый Пользователь",
                callerSubtitle = null,
            ),
            onAccept = {},
            onDecline = {},
        )
    }
}
