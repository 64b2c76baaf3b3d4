/*
 * Shows a bottom sheet where the user either picks a suggested tip or types an amount, and hands
 * that amount to an activity-scoped view model that validates and starts the payment. The two
 * companion factories put every input into the arguments bundle, and lazy properties read it back.
 * onViewCreated fills the optional texts, wires the suggested-sum group and the manual field so
 * that choosing one clears the other, initializes the view model and then subscribes to its flows.
 * Those flows drive the helper text, the send button colours and the payment result, which appears
 * either as a state dialog or as a processing bottom sheet, depending on the stored variant. The
 * single stateDialog field holds the dialog on screen, so each new state replaces the previous
 * one.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.tips

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.FragmentTipsBinding
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.feature.service_quality_assessment_impl.presenter.base.BaseBottomSheetFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.processingbottomsheet.TipsPaymentProcessingFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.utils.CurrencyFormatInputFilter
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.utils.dpToPx

/**
 * Фрагмент отображает детали по чаевым и кнопки.
 * Используется в нескольких местах с разной версткой
 */
class TipsFragment : BaseBottomSheetFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance,
     * including its sum and payment result.
     */
    private val viewModel: TipsViewModel by activityViewModels { factory }

    /**
     * Bound to the view inflated in onCreateView, so it is usable only while that view exists.
     */
    private val binding: FragmentTipsBinding by viewBinding(FragmentTipsBinding::bind)
    /**
     * The dialog most recently shown by showStateDialog, kept so it can be dismissed before the
     * next one appears and from dialog buttons.
     */
    private var stateDialog: StateDialogFragment? = null

    // incident id. These inputs are kept in the arguments, so a sheet the system recreates still
    // has them.
    private val incidentId: String? by lazy { arguments?.getString(INCIDENT_ID_KEY) }
    /**
     * bundleOf stores a null executorUserId as a null entry, so the cast yields null both for that
     * case and for a missing key.
     */
    private val executorUserId: Long? by lazy { arguments?.get(EXECUTOR_USER_ID_KEY) as Long? }
    /**
     * Both factories store the receiver as Gson JSON, which is parsed back here; if it is absent,
     * onViewCreated skips viewModel.init.
     */
    private val receiverForTips: ReceiverForTips? by lazy { arguments?.getString(RECEIVER_KEY)?.let { Gson().fromJson(it, ReceiverForTips::class.java) } }

    // Способ отображения результата оплаты
    private val resultShowVariant: ResultShowVariant? by lazy { arguments?.getString(RESULT_SHOW_VARIANT_KEY)?.let(ResultShowVariant::valueOf) }

    /**
     * Only the cropped factory sets this; when it is null, setupArgs leaves the top bar text as
     * the layout defines it.
     */
    @get:StringRes
    private val topBarTextId: Int? by lazy { arguments?.get(TOP_BAR_TEXT_ID_KEY) as Int? }

    /**
     * Only the full factory sets the title, subtitle and description ids; for each one that is
     * null, setupArgs never calls setVisible on the matching view.
     */
    @get:StringRes
    private val titleId: Int? by lazy { arguments?.get(TITLE_ID_KEY) as Int? }

    @get:StringRes
    private val subtitleId: Int? by lazy { arguments?.get(SUBTITLE_ID_KEY) as Int? }

    @get:StringRes
    private val descriptionId: Int? by lazy { arguments?.get(DESCRIPTION_ID_KEY) as Int? }

    /**
     * Argument keys shared by the factories and the lazy readers above; renaming one breaks
     * reading arguments already written under the old key.
     */
    companion object {
        private const val INCIDENT_ID_KEY = "incident id"
        private const val EXECUTOR_USER_ID_KEY = "executor user id"
        private const val RECEIVER_KEY = "receiver for tips"
        private const val RESULT_SHOW_VARIANT_KEY = "result show variant"
        private const val TOP_BAR_TEXT_ID_KEY = "top bar text id"
        private const val TITLE_ID_KEY = "title id"
        private const val SUBTITLE_ID_KEY = "subtitle id"
        private const val DESCRIPTION_ID_KEY = "description id"

        /**
         * Интитилайзер для полной версии экрана с отображением всех текстов, нижней панелью
         */
        internal fun newInstanceFullVersion(
            incidentId: String?,
            executorUserId: Long?,
            receiverForTips: ReceiverForTips
        ): TipsFragment {
            // The full layout gets title, subtitle and description texts and reports results
            // through the processing bottom sheet.
            return TipsFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    INCIDENT_ID_KEY to incidentId,
                    EXECUTOR_USER_ID_KEY to executorUserId,
                    RECEIVER_KEY to Gson().toJson(receiverForTips),
                    TITLE_ID_KEY to R.string.tips_title,
                    SUBTITLE_ID_KEY to R.string.tips_subtitle,
                    DESCRIPTION_ID_KEY to R.string.tips_description,
                    RESULT_SHOW_VARIANT_KEY to ResultShowVariant.BOTTOM_SHEET.name
                )
            }
        }

        /**
         * Интилайзер для урезанной версии экрана с отображением только поля ввода и кнопок
         */
        internal fun newInstanceCroppedVersion(
            incidentId: String?,
            executorUserId: Long?,
            receiverForTips: ReceiverForTips
        ): TipsFragment {
            // The cropped layout gets only a top bar text and reports results through state
            // dialogs.
            return TipsFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    INCIDENT_ID_KEY to incidentId,
                    EXECUTOR_USER_ID_KEY to executorUserId,
                    RECEIVER_KEY to Gson().toJson(receiverForTips),
                    TOP_BAR_TEXT_ID_KEY to R.string.tips_top_bar_title,
                    RESULT_SHOW_VARIANT_KEY to ResultShowVariant.DIALOG.name
                )
            }
        }

        /**
         * Варианты отображения результата оплаты
         */
        enum class ResultShowVariant {
            /**
             * Stored by name and restored with valueOf, which throws on a name that no longer
             * exists.
             */
            DIALOG, BOTTOM_SHEET
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates; the viewBinding delegate binds to this view when binding is first read.
        return inflater.inflate(R.layout.fragment_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupArgs and setupView only touch views, so they can run before the view model is
        // initialized.
        setupArgs()
        setupView()
        // init runs only when a receiver could be parsed, while trackScreen and
        // getPaymentAmountRange are called either way.
        receiverForTips?.let { receiver ->
            viewModel.init(incidentId, executorUserId, receiver)
        }
        viewModel.trackScreen()
        setupObservers()
        viewModel.getPaymentAmountRange()

        // Null helper texts are skipped, so the field keeps the last non-null text.
        lifecycleScope.launch {
            viewModel.helperText.onEach { text ->
                if (text == null) return@onEach
                binding.sum.textInput.helperText = text
            }.collect()
        }

        // Any edit clears the error styling set by the send button; this watcher is added after
        // the two from setupSumView, so it runs after them.
        binding.sum.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setupNormalView(binding.sum.textInput, binding.sum.editText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Each optional string id is resolved only when present, so the same layout serves both
     * factory versions.
     */
    private fun setupArgs() {
        if (topBarTextId != null) {
            binding.titleDivider.titleText = resources.getString(topBarTextId!!)
        }

        if (titleId != null) {
            binding.title.run {
                text = resources.getString(titleId!!)
                setVisible()
            }
        }

        if (subtitleId != null) {
            binding.subtitle.run {
                text = resources.getString(subtitleId!!)
                setVisible()
            }
        }

        if (descriptionId != null) {
            binding.description.run {
                text = resources.getString(descriptionId!!)
                setVisible()
            }
        }
    }

    private fun setupView() {
        setupSuggestedSumsView()
        setupSumView()
        setupClickListeners()
    }

    /**
     * Настройка предложенных сумм
     */
    private fun setupSuggestedSumsView() {
        // clearCheck also fires this listener with checkedId -1, for which findViewById returns
        // null; suggestedSumSelected then becomes false and the listener returns before touching
        // the sum.
        binding.suggestedSums.setOnCheckedChangeListener { _, checkedId: Int ->
            setupNormalView(binding.sum.textInput, binding.sum.editText)

            val radioButton = view?.findViewById<RadioButton>(checkedId)
            viewModel.suggestedSumSelected = radioButton != null && radioButton.isChecked
            if (viewModel.suggestedSumSelected) {
                // The sum comes from the button's label; clearing the field afterwards makes the
                // manual watcher pass the empty text to changeSum as well.
                viewModel.changeSum(radioButton?.text.toString())

                binding.sum.editText.run {
                    // Clearing only non-empty text avoids firing the text watchers when there is
                    // nothing to clear.
                    if (text?.isNotEmpty() == true) {
                        setText(String.empty())
                    }
                }
            } else {
                return@setOnCheckedChangeListener
            }

            // Reached only for a real selection, because the else branch returns first.
            clearFocus()
            hideKeyboard()
        }
    }

    /**
     * Настройка блока ручного ввода суммы
     */
    private fun setupSumView(): TextWatcher {
        // The field takes focus as soon as the sheet opens and accepts only digits with an
        // optional decimal part.
        binding.sum.editText.run {
            requestFocus()
            filters = arrayOf(CurrencyFormatInputFilter())
            hint = binding.root.resources.getString(R.string.tips_sum_hint)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        // Настраиваем размер кнопки для сброса
        val clearBtn = binding.sum.textInput.findViewById<AppCompatImageButton>(
            com.google.android.material.R.id.text_input_end_icon
        )
        // Both minimum sizes of the clear icon come from the same dimension, which gives a square
        // touch target.
        clearBtn.minimumHeight =
            (
                binding.sum.editText.resources
                    .getDimension(UiR.dimen.service_quality_input_end_icon_min_size_default).toInt()
            )
        clearBtn.minimumWidth =
            (
                binding.sum.editText.resources
                    .getDimension(UiR.dimen.service_quality_input_end_icon_min_size_default).toInt()
            )

        // For example "05" becomes "5" with the cursor at the end, while "0.5" is kept and a lone
        // "0" is kept by the length check. setText re-enters this watcher, so "007" becomes "07"
        // and then "7", and the loop stops once the first character is no longer '0'.
        binding.sum.editText.addTextChangedListener(object : TextWatcher {
            //Отрезаем  0 в начале, если не используется дробная часть
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.length > 1) {
                    val firstChar = text.firstOrNull()
                    if (firstChar == '0' && !(text.contains("0."))) {
                        val new = text.subSequence(1, text.length)
                        binding.sum.editText.run {
                            setText(new)
                            setSelection(new.length)
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(text: Editable?) {}
        })

        // Every change, including an empty one, goes to changeSum. Non-empty text clears the
        // suggested-sum check, which calls the group listener with -1; that listener then returns
        // early, so the typed sum stays.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    viewModel.changeSum(s.toString())
                    if (s.toString().isNotEmpty()) {
                        binding.suggestedSums.clearCheck()
                    } else {
                        return
                    }
                } else {
                    return
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        binding.sum.editText.addTextChangedListener(watcher)

        return watcher
    }

    private fun setupClickListeners() {
        // The full version opens the processing sheet with true, and the cropped version shows the
        // skip dialog. In both cases the tips sheet is then dismissed, after the result view has
        // been requested.
        binding.skip.setOnClickListener {
            viewModel.trackSkipTipsPay()
            //для полной версии экрана пропуск платежа показывает нижнюю панель
            if (resultShowVariant == ResultShowVariant.BOTTOM_SHEET) {
                TipsPaymentProcessingFragment.newInstance(
                    true
                ).showOnce(
                    requireActivity().supportFragmentManager
                )
            } else {
                showStateDialog(this::paymentSkipDialog)
            }
            dismiss()
        }
        // An amount of 0.0 or one outside [getMinAmount, getMaxAmount] shows the error state
        // without asking isValidSum. For example, with limits 100 and 10000, a sum of 50 fails
        // here, while 500 goes on to isValidSum and then to startTips.
        binding.send.setOnClickListener {
            val currentSum = viewModel.sum.value
            if (currentSum == 0.0 ||
                !(viewModel.getMinAmount() <= currentSum && currentSum <= viewModel.getMaxAmount())
            ) {
                setupErrorView()
            } else {
                if (viewModel.isValidSum()) {
                    hideKeyboard()
                    // startTips receives the host activity cast to AppCompatActivity, so the sheet
                    // must be shown from such an activity or this cast throws.
                    viewModel.startTips(requireActivity() as AppCompatActivity)
                    viewModel.trackSendTipsPay()
                } else {
                    setupErrorView()
                }
            }
        }
    }

    /**
     * Prefers the view model's error text and falls back to the default wrong-amount string when
     * that is null. It colours the helper text, the typed text and the box stroke with the
     * negative colour.
     */
    private fun setupErrorView() {
        binding.sum.textInput.helperText =
            viewModel.helperErrorText.value
                ?: getString(R.string.tips_payment_incorrect_amount_default)
        binding.sum.textInput.setHelperTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                UiR.color.colorTextNegative
            )
        )
        binding.sum.editText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                UiR.color.colorTextNegative
            )
        )
        binding.sum.textInput.setBoxStrokeColorStateList(AppCompatResources.getColorStateList(
            requireContext(),
            UiR.color.colorTextNegative
        ))
        binding.sum.textInput.requestFocus()
    }

    /**
     * Undoes setupErrorView by restoring the normal text colours, background and stroke and the
     * current helper text. The helper colour is set on binding.sum.textInput directly; both
     * callers pass binding.sum's layout and field.
     */
    private fun setupNormalView(inputLayout: TextInputLayout, textInput: TextInputEditText) {
        textInput.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                UiR.color.colorTextPrimaryHeadline
            )
        )
        inputLayout.helperText = viewModel.helperText.value
        binding.sum.textInput.setHelperTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                UiR.color.colorTextTertiary
            )
        )
        textInput.background =
            ContextCompat.getDrawable(requireContext(), UiR.drawable.edt_bkg_selector)
        inputLayout.setBoxStrokeColorStateList(AppCompatResources.getColorStateList(
            requireContext(),
            UiR.color.colorBrandBlue
        ))
    }

    /**
     * setKeyboardStatus receives the activity before keyboardStatus is collected. Null statuses
     * are ignored, and Closed removes focus from the field.
     */
    private fun setupObservers() {
        viewModel.setKeyboardStatus(requireActivity())
        lifecycleScope.launch {
            viewModel.keyboardStatus.onEach { status ->
                if (status == null) return@onEach
                if (status == KeyboardStatus.Closed) {
                    clearFocus()
                }
            }.collect()
        }

        // Когда цифра сумма изменилась, то меняем стили кнопок
        lifecycleScope.launchWhenCreated {
            // Only styling: the send button stays clickable in both branches, and the click
            // handler repeats the same range check. For example, with limits 100 and 10000, a sum
            // of 0.0 or 20000 gives the secondary colours, while 100 gives the brand colours.
            viewModel.sum.onEach { num ->
                if (num != 0.0 && num <= viewModel.getMaxAmount() && viewModel.getMinAmount() <= num) {
                    binding.send.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), UiR.color.colorBrandBlue
                        )
                    )
                    binding.send.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(), UiR.color.white
                            )
                        )
                    )
                } else {
                    binding.send.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), UiR.color.colorIconsSecondary
                        )
                    )
                    binding.send.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(), UiR.color.colorTextTertiary
                            )
                        )
                    )
                }
            }.collect()
        }

        // Null results are skipped.
        lifecycleScope.launchWhenCreated {
            viewModel.paymentResult.onEach {
                if (it == null) return@onEach
                // In the dialog variant, Loading shows a loading dialog and keeps the sheet open,
                // while Success and Failure show their dialogs and close the sheet. The result is
                // then cleared in the view model after each handled state.
                if (resultShowVariant == ResultShowVariant.DIALOG) {
                    when (it) {
                        is UIState.Loading -> {
                            showStateDialog(this@TipsFragment::loadingDialog)
                        }
                        is UIState.Success -> {
                            showStateDialog(this@TipsFragment::paymentSuccessDialog)
                            dismiss()
                        }
                        is UIState.Failure -> {
                            showStateDialog(this@TipsFragment::failureDialog)
                            dismiss()
                        }
                    }
                    viewModel.clearPaymentResult()
                } else {
                    // In the bottom-sheet variant, any non-null state, including Loading, opens
                    // the processing sheet and closes this one without clearing the result.
                    TipsPaymentProcessingFragment.newInstance().showOnce(
                        requireActivity().supportFragmentManager
                    )
                    dismiss()
                }
            }.collect()
        }
    }

    /**
     * Dismisses the previous dialog first, so at most one state dialog from this fragment is on
     * screen. It is shown under a fixed tag, with state loss allowed, so it can appear even after
     * the host has saved its state.
     */
    private fun showStateDialog(stateCreator: () -> StateDialogFragment) {
        stateDialog?.dismiss()
        stateDialog = stateCreator()
        stateDialog?.showAllowingStateLoss(requireFragmentManager(), "StateDialogFragment")
    }

    /**
     * The button closes both the dialog and the sheet; after a success result the sheet has
     * already been dismissed by the result collector.
     */
    private fun paymentSuccessDialog(): StateDialogFragment {
        val didItTitle = getString(R.string.tips_payment_success_title)
        val didItText = getString(R.string.tips_payment_success_subtitle)
        val returnHome = getString(R.string.tips_payment_success_btn)
        val btn = DialogStateButton(
            buttonText = returnHome,
            buttonDelegate = {
                stateDialog?.dismiss()
                dismiss()
            }
        )
        val state = DialogState.Success(
            title = didItTitle,
            subtitle = didItText,
            primaryButton = btn
        )
        return StateDialogFragment.instance(state)
    }

    /**
     * The button closes only the dialog, because the skip click handler dismisses the sheet
     * itself.
     */
    private fun paymentSkipDialog(): StateDialogFragment {
        val skipTitle = getString(R.string.tips_skip_payment_title)
        val returnHome = getString(R.string.tips_payment_success_btn)
        val btn = DialogStateButton(
            buttonText = returnHome,
            buttonDelegate = {
                stateDialog?.dismiss()
            }
        )
        val state = DialogState.Success(
            title = skipTitle,
            primaryButton = btn
        )
        return StateDialogFragment.instance(state)
    }

    /**
     * The primary button tracks the retry and calls startTips again with the same view model state
     * before closing the dialog; the secondary button closes both the dialog and the sheet.
     */
    private fun failureDialog(): StateDialogFragment {
        val noPayTitle = getString(R.string.tips_payment_failure_title)
        val noPayText = getString(R.string.tips_payment_failure_subtitle)
        val repeat = getString(R.string.tips_payment_failure_btn)
        val btn = DialogStateButton(
            buttonText = repeat,
            buttonDelegate = {
                viewModel.trackAgainTipsPay()
                viewModel.startTips(requireActivity() as AppCompatActivity)
                stateDialog?.dismiss()
            }
        )
        val btn2 = DialogStateButton(
            buttonText = getString(R.string.tips_payment_failure_btn_secondary),
            buttonDelegate = {
                stateDialog?.dismiss()
                dismiss()
            }
        )
        val state = DialogState.Failure(
            title = noPayTitle,
            subtitle = noPayText,
            primaryButton = btn,
            secondaryButton = btn2,
        )
        return StateDialogFragment.instance(state)
    }

    /**
     * Has no buttons; it stays until the next call to showStateDialog dismisses it.
     */
    private fun loadingDialog(): StateDialogFragment {
        val payText = getString(R.string.tips_payment_loading_msg)
        val loading = DialogState.Loading(
            subtitle = payText,
        )
        return StateDialogFragment.instance(loading)
    }
}
