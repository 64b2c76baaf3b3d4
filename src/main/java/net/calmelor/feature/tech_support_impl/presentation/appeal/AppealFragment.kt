/*
 * Runs a support appeal form: the user picks an address and a topic from bottom sheets, types a
 * comment and sends it, while the view model holds the data and decides whether sending is
 * allowed. onAttach builds and injects the DI component before the lazily created view model is
 * first read in onViewCreated. User choices flow back through selectTopic, changeComment,
 * trackChangeAddress and updateAttachments, and two flow collectors push advice text and send
 * availability back into the views. File paths reach the form as fragment results from child
 * fragments, and that listener is removed in onDestroyView.
 */
package net.calmelor.feature.tech_support_impl.presentation.appeal

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import javax.inject.Inject
import kotlinx.coroutines.Job
import net.calmelor.android.feature.tech_support_impl.R
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentAppealBinding
import net.calmelor.common.presentation.view.Availability
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.feature.tech_support_impl.analytics.TechSupportAnalyticsEvent
import net.calmelor.feature.tech_support_impl.di.TechSupportComponentProvider
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.utils.dpToPx

class AppealFragment : Fragment(R.layout.fragment_appeal) {

    companion object {

        /**
         * Caps the comment field's height at five lines; longer text scrolls inside the field,
         * which is why the touch listener in setupCommentUi is needed.
         */
        private const val COMMENT_MAX_LINE = 5
    }

    /**
     * Filled in onAttach and first read by the viewModels delegate, so no code may touch viewModel
     * before onAttach has run.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val binding: FragmentAppealBinding by viewBinding(FragmentAppealBinding::bind)

    /**
     * The delegate is lazy: the factory is only used on first access, which happens in setupUi,
     * after injection.
     */
    private val viewModel: AppealViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        // initAndGet has to run first so that getComponent returns a built component; injection
        // also happens before super.onAttach.
        TechSupportComponentProvider.initAndGet(requireActivity().application)
        TechSupportComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearAttachmentsObserver()
    }

    private fun setupUi() {
        setupCommentUi()
        setupAddressView()
        setupTopicsView()
        setupSendingListener()
    }

    private fun setupAddressView() {
        // The address row starts with the view model's current address, and the sheet marks as
        // checked whichever address the row shows at click time.
        binding.address.description = viewModel.currentAddress
        // When changing is disabled no click listener is set, and the arrow is hidden below, so
        // the row is read-only.
        if (viewModel.enableChangeAddress) {
            binding.address.setOnClickListener {
                val actions = viewModel.addresses.map {
                    BottomSheetActionWithCheckIcon(
                        text = it.address,
                        isChecked = it.address == binding.address.description.toString(),
                        onClick = {
                            binding.address.description = it.address
                            viewModel.trackChangeAddress()
                            BottomSheet.dismiss()
                        }
                    )
                }
                // With no addresses a click does nothing, rather than opening an empty sheet.
                if (actions.isNotEmpty()) {
                    BottomSheet.showBottomSheet(
                        context = requireContext(),
                        title = getString(R.string.support_select_address),
                        actionsWithCheck = actions
                    )
                }
            }
        }
        binding.address.arrowVisible = viewModel.enableChangeAddress
    }

    private fun setupTopicsView() {
        binding.topic.setOnClickListener {
            // The checked item is the topic whose title equals the row's current text, so the
            // previous pick is marked when the sheet reopens.
            val actions = viewModel.topics.map {
                BottomSheetActionWithCheckIcon(
                    text = it.title,
                    isChecked = binding.topic.description == it.title,
                    onClick = {
                        binding.topic.description = it.title
                        viewModel.selectTopic(it)
                        BottomSheet.dismiss()
                    }
                )
            }
            if (actions.isNotEmpty()) {
                BottomSheet.showBottomSheet(
                    context = requireContext(),
                    title = getString(R.string.support_select_topic),
                    actionsWithCheck = actions
                )
            }
        }

    }

    private fun setupCommentUi() {
        val editText = binding.comment.editText
        // Looks up the Material TextInputLayout end-icon button by its library id and gives it the
        // single-line minimum height.
        val imageButton =
            binding.comment.textInput.findViewById<AppCompatImageButton>(com.google.android.material.R.id.text_input_end_icon)
        imageButton.apply {
            minimumHeight =
                (
                    editText.resources.getDimension(net.calmelor.android.library.core_common_ui.R.dimen.support_appeal_input_end_icon_min_size_default)
                        .toInt()
                ).dpToPx()
        }
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // End icon size depends on how many lines the comment takes
                    val layoutId = when (editText.lineCount) {
                        1 -> net.calmelor.android.library.core_common_ui.R.dimen.support_appeal_input_end_icon_min_size_default
                        2 -> net.calmelor.android.library.core_common_ui.R.dimen.support_appeal_input_end_icon_min_size_with_indent
                        else -> null
                    }
                    layoutId?.let {
                        imageButton.minimumHeight =
                            (imageButton.resources.getDimension(it).toInt()).dpToPx()
                    }
                    // The view model receives trimmed text on each edit, e.g. "  help  " becomes
                    // "help" and a comment of only spaces becomes empty.
                    viewModel.changeComment(
                        editText.text.toString().trim()
                    )
                }
            }
        )
        editText.hint = binding.root.resources.getString(R.string.appeal_comment_hint)
        editText.maxLines = COMMENT_MAX_LINE
        // While a finger is down the parent is told not to intercept, so the multi-line field can
        // scroll inside a scrolling parent; on ACTION_UP the parent gets the gesture back.
        editText.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK removes the pointer-index bits so the check also matches in multi-touch
            // events.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch itself, so focus and cursor
            // placement keep working.
            false
        }
    }

    private fun setupSendingListener() {
        binding.next.setOnClickListener {
            viewModel.trackEvent(TechSupportAnalyticsEvent.SUPPORT_FORM_BUTTON_MAKE_REQUEST_CLICK)
            // The button stays clickable in every state: the flow's current value decides between
            // sending and showing the view model's error message.
            if (viewModel.availableSending.value == Availability.Enabled) {
                viewModel.createAppeal()
                // The activity is finished right after createAppeal returns, so the form closes as
                // soon as the request is started.
                requireActivity().finish()
            } else {
                showOnTopSnackbar(
                    viewModel.getErrorMessage(),
                    ContextCompat.getColor(
                        requireContext(),
                        net.calmelor.android.library.core_common_ui.R.color.support_error_snack_bar_background
                    )
                )
            }
        }
    }

    private fun setupObservers() {
        setupUiContentObserver()
        setupAvailableSendingObserver()
        observeAttachments()
    }

    private fun setupUiContentObserver(): Job =
        lifecycleScope.launchWhenCreated {
            viewModel.advices.collect {
                // Null values are skipped, so the progress view stays visible until the first
                // non-null advice arrives.
                if (it == null) return@collect
                binding.advices.text = it.trim()
                binding.progress.setGone()
            }
        }

    private fun setupAvailableSendingObserver(): Job =
        lifecycleScope.launchWhenCreated {
            // Each emission restyles the button: Enabled gives white text on brand blue, any other
            // state gives tertiary text on the secondary icon color.
            viewModel.availableSending.collect {
                binding.next.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (it == Availability.Enabled) {
                                net.calmelor.android.library.core_common_ui.R.color.white
                            } else {
                                net.calmelor.android.library.core_common_ui.R.color.colorTextTertiary
                            }
                        )
                    )
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            if (it == Availability.Enabled) {
                                net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue
                            } else {
                                net.calmelor.android.library.core_common_ui.R.color.colorIconsSecondary
                            }
                        )
                    )
                }
            }
        }

    private fun observeAttachments() {
        // Only child fragments that post a result under this key reach the view model, and a
        // bundle without the path list is ignored; the listener is tied to the view lifecycle.
        childFragmentManager.setFragmentResultListener(
            "array_of_file_path_request_key",
            viewLifecycleOwner,
            { _, bundle ->
                bundle.getStringArrayList("array_of_file_path")?.let { paths ->
                    viewModel.updateAttachments(paths)
                }
            }
        )
    }

    private fun clearAttachmentsObserver() {
        // Uses the same key as observeAttachments, so the listener registered there is removed
        // when the view is destroyed.
        childFragmentManager.clearFragmentResultListener("array_of_file_path_request_key")
    }
}
