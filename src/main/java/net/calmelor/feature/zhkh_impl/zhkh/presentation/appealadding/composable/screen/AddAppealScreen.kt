/*
 * Builds the form for creating a new appeal with Jetpack Compose, from the entry that reads the
 * view model's UI state down to the small private sections of the screen. State moves one way:
 * each value shown comes from AddAppealUi, and each edit, choice or tap is sent back through
 * onEvent as an AddAppealUiEvents value. Navigation and system actions go out through plain
 * callbacks instead. Several sections also keep their own remembered copy of what the user
 * entered, and only user actions change it, so the field value and the ui value can drift apart.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calmelor.extensions.empty

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreementUi
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealTypeNew
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.CategoryUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.AddAppealViewModelNew
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.bottomsheet.ChooseCategoryBottomSheet
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.preview_providers.AppealCategoryPreviewProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.state.AddAppealUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.state.AddAppealUiEvents
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconArrowDown
import net.calmelor.library.core_common_ui.icons.iconArrowRight
import net.calmelor.library.ui_kit.components.bottom_sheet.ModalBottomSheetLayout
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.add_buttons.AddSquareButton
import net.calmelor.library.ui_kit.components.check_box.RoundedCheckBox
import net.calmelor.library.ui_kit.components.custom_switch.AppSwitch
import net.calmelor.library.ui_kit.components.text_fields.TextFieldType
import net.calmelor.library.ui_kit.components.text_fields.UnderlinedTextField
import net.calmelor.library.ui_kit.components.top_bar.DefaultTopBar

/**
 * Entry point that links the view model to the stateless content: it gathers the state and hands
 * viewModel::onEvent through as the single path for user actions.
 */
@Composable
fun AddAppealScreen(
    viewModel: AddAppealViewModelNew,
    onAddAttachmentClick: () -> Unit,
    onAgreementTextClick: (String, () -> Unit) -> Unit,
    onPolicyTextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // emitted in the background is shown only after the screen resumes.
    val addAppealUi = viewModel.addAppealUiState.collectAsStateWithLifecycle()
    AddAppealScreenContent(
        ui = addAppealUi.value,
        onEvent = viewModel::onEvent,
        onAddAttachmentClick = onAddAttachmentClick,
        onAgreementTextClick = onAgreementTextClick,
        onPolicyTextClick = onPolicyTextClick,
        onBackClick = onBackClick,
    )
}

/**
 * Holds the screen-level UI state (sheet visibility, chosen category name, scroll position) that
 * more than one section needs, and wires each section to its matching AddAppealUiEvents type.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun AddAppealScreenContent(
    ui: AddAppealUi,
    onEvent: (AddAppealUiEvents) -> Unit,
    onAddAttachmentClick: () -> Unit,
    onAgreementTextClick: (String, () -> Unit) -> Unit,
    onPolicyTextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val scrollState = rememberScrollState()

    // Controls the category bottom sheet: the AppealInfo spinner sets it to true, and dismissing
    // the sheet or pressing its button sets it back to false.
    val showCategories = remember { mutableStateOf(false) }
    // A single interaction source passed to the category rows, the agreement text, the policy text
    // and the send bar, so all their clicks report through the same source.
    val chooseClickable = remember {
        MutableInteractionSource()
    }
    // Holds the category name shown in the spinner field; it starts empty, which shows the
    // placeholder, and only a pick in the bottom sheet sets it.
    val selectedCategory = remember { mutableStateOf(String.empty()) }

    // The sheet is composed only while the flag is true, so it leaves the composition on dismiss
    // and is built fresh on each open.
    if (showCategories.value) {
        ModalBottomSheetLayout(
            onDismissRequest = { showCategories.value = false },
            title = stringResource(net.calmelor.android.library.core_common_ui.R.string.zhkh_add_appeal_choose_category_bot_sheet_title)
        ) {
            // The sheet gets only the category texts, so a pick comes back as a display string:
            // that string updates the spinner text and is sent as OnCategoryChange.
            ChooseCategoryBottomSheet(
                categoriesNames = ui.categories.map { it.text },
                onCategoryPickerValueChange = { selectedCategory.value = it; onEvent(AddAppealUiEvents.OnCategoryChange(it)) },
                onButtonClick = { showCategories.value = false },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
    // The send bar sits in the bottomBar slot, so it stays in place while the Column above it
    // scrolls.
    Scaffold(
        topBar = {
            DefaultTopBar(
                title = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.garbage_new_appeal_menu),
                onBackClick = onBackClick
            )
        },
        bottomBar = {
            AppealBottomBar(
                buttonState = ui.isSendButtonAvailable,
                onPolicyTextClick = onPolicyTextClick,
                onSendAppealClick = { onEvent(AddAppealUiEvents.AddAppeal) },
                interactionSource = chooseClickable,
                modifier = Modifier
                    .padding(
                        start = Dimensions.spacing_l,
                        end = Dimensions.spacing_l,
                        bottom = Dimensions.spacing_l
                    )
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .padding(horizontal = Dimensions.spacing_l)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The address field here is read-only: its change and click handlers do nothing, so
            // the displayed address can be changed only through ui.address.
            AppealAddress(
                addressText = ui.address,
                companyText = ui.company,
                modifier = Modifier.padding(top = Dimensions.spacing_l)
            )
            // The appeal type choice reports through OnAppealTypeClick; which type looks selected
            // is kept inside AppealCategoryChoose, not read from ui.
            AppealCategoryChoose(
                onAppealTypeLick = { onEvent(AddAppealUiEvents.OnAppealTypeClick(it)) },
                interactionSource = chooseClickable,
                modifier = Modifier.padding(top = Dimensions.spacing_l),
            )
            // The category and description block is left out completely while ui.categories is
            // empty, so the spinner cannot be opened until categories arrive.
            if (ui.categories.isNotEmpty()) {
                AppealInfo(
                    categories = ui.categories,
                    selectedItemCategory = selectedCategory.value,
                    onSpinnerClick = { showCategories.value = true },
                    onDescriptionChange = {
                        onEvent(
                            AddAppealUiEvents.OnDescriptionChange(
                                description = it
                            )
                        )
                    },
                    modifier = Modifier.padding(top = Dimensions.spacing_l)
                )
            }
            // Only removal goes through onEvent; adding calls out through onAddAttachmentClick,
            // and the new attachment is expected to come back in ui.attachments.
            AppealPhotos(
                photos = ui.attachments,
                addAttachment = onAddAttachmentClick,
                deleteAttachment = {
                    onEvent(AddAppealUiEvents.RemoveAttachment(it))
                },
                modifier = Modifier.padding(top = Dimensions.spacing_l)
            )
            // Only ui.fio is passed in; the phone field starts empty and reports each edit through
            // OnPhoneChange.
            AppealContactInfo(
                borrowerFio = ui.fio,
                onUserFioChange = { onEvent(AddAppealUiEvents.OnUserFioChange(fio = it)) },
                onUserPhoneChange = { onEvent(AddAppealUiEvents.OnPhoneChange(phone = it)) },
                modifier = Modifier.padding(top = Dimensions.spacing_x)
            )
            // When appealAgreement is null, the consent switch and its text are not shown.
            ui.appealAgreement?.let {
                AppealInfoConfirmation(
                    agreementUi = it,
                    onAgreementSwitchStateChanged = { state ->
                        onEvent(
                            AddAppealUiEvents.OnAgreementSwitchStateChanged(
                                newState = state
                            )
                        )
                    },
                    onAgreementTextClick = onAgreementTextClick,
                    interactionSource = chooseClickable,
                    modifier = Modifier
                        .padding(vertical = Dimensions.spacing_l)
                )
            }
        }
    }
}

/**
 * Shows the address label, the address in a field with an arrow icon, and the company name as a
 * tertiary-colored caption under it.
 */
@Composable
private fun AppealAddress(
    addressText: String,
    companyText: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeal_address),
            style = TextStyles.titleH3Medium
        )
        // Both handlers are empty lambdas, so typing or tapping here changes nothing; the field
        // only shows addressText.
        UnderlinedTextField(
            input = addressText,
            placeholder = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.input_appeal_address),
            onValueChange = {},
            indicationIcon = iconArrowRight,
            onClick = {},
        )
        Text(
            text = companyText,
            style = TextStyles.captionSmallTight.copy(
                color = Colors.colorTextTertiary
            ),
        )
    }
}

/**
 * Draws one selectable row for each AppealTypeNew entry and keeps the current selection in local
 * remembered state.
 */
@Composable
private fun AppealCategoryChoose(
    onAppealTypeLick: (AppealTypeNew) -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // The selection starts at BUILDING without sending an event, so the first OnAppealTypeClick is
    // sent only when the user taps a row.
    val selectedCategory = remember { mutableStateOf(AppealTypeNew.BUILDING) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeal_type_title),
            style = TextStyles.titleH3Medium
        )
        // Rows follow the enum's declaration order, so adding an AppealTypeNew constant adds a row
        // here with no other change.
        for (appealType in AppealTypeNew.entries) {
            AppealCategory(
                appealTypeNew = appealType,
                onClick = {
                    selectedCategory.value = appealType
                    onAppealTypeLick(appealType)
                },
                isSelected = selectedCategory.value == appealType,
                interactionSource = interactionSource,
                modifier = Modifier
                    .padding(top = 10.dp)
            )
        }
    }
}

/**
 * One radio-style row: a rounded checkbox showing isSelected, followed by the type's categoryName.
 */
@Composable
private fun AppealCategory(
    appealTypeNew: AppealTypeNew,
    isSelected: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // Set on the whole Row, so a tap on the checkbox or on the label both fire onClick; indication
    // = null turns off the ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The checkbox gets no change handler here, so it only displays isSelected and the Row's
        // clickable handles taps.
        RoundedCheckBox(currentState = isSelected)
        Text(
            text = appealTypeNew.categoryName, modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = Dimensions.spacing_l),
            style = TextStyles.paragraphSmall
        )
    }
}

/**
 * Shows the category spinner field and the free-text description field; the categories parameter
 * is not read in this body.
 */
@Composable
private fun AppealInfo(
    selectedItemCategory: String,
    categories: List<CategoryUi>,
    onSpinnerClick: () -> Unit,
    onDescriptionChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The description is kept locally, starts empty and is sent on every keystroke, so the field
    // does not refill from ui after recomposition.
    val descriptionText = remember { mutableStateOf(String.empty()) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeal_type_title),
            style = TextStyles.titleH3Medium
        )

        // Acts as a spinner: typing does nothing, and a tap calls onSpinnerClick, which opens the
        // bottom sheet in the parent.
        UnderlinedTextField(
            input = selectedItemCategory,
            placeholder = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeals_type_spinner_title),
            onValueChange = { },
            indicationIcon = IconArrowDown,
            onClick = onSpinnerClick,
            modifier = Modifier.padding(top = Dimensions.spacing_m)
        )
        Text(
            text = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.garbage_new_appeal_comment_title_text),
            style = TextStyles.titleH3Medium,
            modifier = Modifier.padding(top = Dimensions.spacing_x)
        )
        // Each change first updates local state and then reports the same string, so the field and
        // the sent event always hold the same text.
        UnderlinedTextField(
            input = descriptionText.value,
            placeholder = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeal_description_hint),
            onValueChange = {
                descriptionText.value = it; onDescriptionChange(it)
            },
            textStyle = TextStyles.captionSmallTight
        )
    }
}

/**
 * Shows a horizontal strip with an add tile followed by the current attachments, plus a fixed note
 * about the photo limit.
 */
@Composable
private fun AppealPhotos(
    photos: List<AppealAttachment>,
    addAttachment: () -> Unit,
    deleteAttachment: (AppealAttachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeal_add_photo_title),
            style = TextStyles.titleH3Medium
        )
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
            modifier = Modifier.padding(top = Dimensions.spacing_l)
        ) {
            item {
                // The add tile shows only while there are fewer than 3 photos: at 2 it shows, and
                // at 3 it animates out. The limit is set only here.
                AnimatedVisibility(visible = photos.size < 3) {
                    AddSquareButton(addAttachment)
                }
            }

            // Each attachment gets its own item after the add tile; its delete action sends that
            // same attachment object back.
            items(photos) { photo ->
                AppealPhotoItem(attachment = photo, deleteAttachment = {
                    deleteAttachment(
                        it
                    )
                })
            }
        }
        Text(
            text = stringResource(id = net.calmelor.android.library.core_common_ui.R.string.zhkh_max_photo_warning_text),
            style = TextStyles.withColorTertiary(TextStyles.captionSmallMedium),
            modifier = Modifier.padding(top = Dimensions.spacing_m)
        )
    }
}

/**
 * Shows the name and phone fields, each holding local state and reporting every accepted edit
 * through its callback.
 */
@Composable
private fun AppealContactInfo(
    borrowerFio: String,
    onUserFioChange: (String) -> Unit,
    onUserPhoneChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Seeded from borrowerFio only on first composition, because remember has no key, so a later
    // change to ui.fio does not reach this field.
    val userName = remember { mutableStateOf(borrowerFio) }
    val userPhone = remember { mutableStateOf(String.empty()) }
    // Matches any single character other than an ASCII digit and is used to strip those from phone
    // input.
    val pattern = Regex("[^0-9]")

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeal_contact_data_title),
            style = TextStyles.titleH3Medium
        )
        UnderlinedTextField(
            input = userName.value,
            placeholder = "ФИО",
            onValueChange = {
                userName.value = it
                onUserFioChange(userName.value)
            },
        )
        // The length check runs on the raw input before non-digits are removed, so a change is
        // dropped when the raw text is over 10 characters. For example "(912)" becomes "912",
        // while an 11-character input is ignored and the old value stays.
        UnderlinedTextField(
            input = userPhone.value,
            placeholder = stringResource(id = net.calmelor.android.library.core_common_ui.R.string.input_phone_hint_compose),
            onValueChange = {
                if(it.length>10) return@UnderlinedTextField
                userPhone.value = it.replace(pattern, "")
                onUserPhoneChange(userPhone.value)
            },
            textFieldType = TextFieldType.PHONE
        )
    }
}

/**
 * Shows the consent switch and its text; the switch can be turned on directly or through the
 * callback passed to onAgreementTextClick.
 */
@Composable
private fun AppealInfoConfirmation(
    agreementUi: AppealAgreementUi,
    onAgreementSwitchStateChanged: (Boolean) -> Unit,
    onAgreementTextClick: (String, () -> Unit) -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // The switch always starts off, whatever the agreement holds, and an event is sent only when
    // the user or the continuation changes it.
    val switchState = remember { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The new value is found by flipping local state rather than by using the value passed to
        // onCheckedChange, and that flipped value is what gets sent.
        AppSwitch(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            checked = switchState.value,
            onCheckedChange = { switchState.value = !switchState.value; onAgreementSwitchStateChanged(switchState.value) }
        )
        // Prefers the short text, then the full text, and falls back to an empty string when both
        // are null.
        Text(
            text = agreementUi.shortAgreement ?: agreementUi.fullAgreement ?: String.empty(),
            style = TextStyles.underlined(TextStyles.withColorTertiary(TextStyles.captionSmall)),
            modifier = Modifier
                .padding(start = Dimensions.spacing_l)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // With no fullAgreement the tap does nothing; otherwise the full text is
                    // passed on together with a continuation that the caller can run later.
                    agreementUi.fullAgreement?.let {
                        // The continuation reports true only while the local switch is off, and it
                        // also turns switchState on.
                        onAgreementTextClick(it) { if (!switchState.value) { switchState.value = true; onAgreementSwitchStateChanged(true) } }
                    }
                }
        )
    }
}

/**
 * Shows the send button and, below it, the tappable privacy policy text; it keeps no state.
 */
@Composable
private fun AppealBottomBar(
    buttonState: Boolean,
    onPolicyTextClick: () -> Unit,
    onSendAppealClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Whether sending is allowed is decided only by ui.isSendButtonAvailable; this bar does
        // not check the form fields itself.
        PrimaryButton(
            text = stringResource(id = net.calmelor.android.feature.zhkh_impl.R.string.appeal_btn_send),
            enabled = buttonState,
            onClick = onSendAppealClick,
            modifier = Modifier.fillMaxWidth()
        )

        // Clicks use the shared interaction source with no ripple and go straight to
        // onPolicyTextClick.
        Text(
            text = stringResource(id = net.calmelor.android.library.core_common_ui.R.string.privacy_policy_text),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Dimensions.spacing_ms)
                .clickable(
                    interactionSource = interactionSource, indication = null,
                    onClick = onPolicyTextClick
                ),
            style = TextStyles.withColorBasicGray(TextStyles.underlined(TextStyles.captionSmall)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview that fills the content with sample address, name, company and consent text, and
 * categories from AppealCategoryPreviewProvider.
 */
@PreviewScreen
@Composable
fun AddAppealScreenPreview(
    @PreviewParameter(AppealCategoryPreviewProvider::class) categories: SnapshotStateList<CategoryUi>,
) {
    App {
        // fullAgreement is null here, so the agreement text shows shortAgreement and tapping it
        // does nothing; every callback is a no-op.
        AddAppealScreenContent(
            ui = AddAppealUi(
                address = "ул. Тестовая, д. 1, кв. 1",
                fio = "Иван Иванович Иванов",
                company = "ОБРАЗЕЦ ООО",
                categories = categories.toList(),
                appealAgreement = AppealAgreementUi(
                    shortAgreement =
                    "Сообщая свои персональные данные, даю согласие ООО фирма «Провайдер» на их обработку и передачу в ОБРАЗЕЦ ООО",
                    fullAgreement = null,
                )
            ),
            onEvent = {},
            onAddAttachmentClick = {},
            onAgreementTextClick = { _, _ -> },
            onPolicyTextClick = {},
            onBackClick = {},
        )
    }
}
