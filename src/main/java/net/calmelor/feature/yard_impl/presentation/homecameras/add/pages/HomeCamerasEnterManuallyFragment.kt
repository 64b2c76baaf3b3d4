/*
 * A bottom sheet dialog where the user types a serial number by hand. It can also show a reference
 * image loaded from a navigation argument. The confirm button and the keyboard's Done action both
 * go through onCodeInputDone, which checks the trimmed text and either shows a snackbar or calls
 * setResult. setResult posts the uppercased code on the activity's fragment manager and dismisses
 * the sheet. While the view is resumed, the image is shown only when the keyboard reports Closed.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasEnterManuallyBinding
import net.calmelor.library.core_common.keyboard.KeyboardInformant
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

class HomeCamerasEnterManuallyFragment : BottomSheetDialogFragment() {

    private val args by navArgs<HomeCamerasEnterManuallyFragmentArgs>()

    private val binding by viewBinding(FragmentHomeCamerasEnterManuallyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the transparent resizing bottom sheet style before the dialog is built, so it
        // must stay in onCreate.
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        net.calmelor.android.feature.yard_impl.R.layout.fragment_home_cameras_enter_manually,
        container,
        false,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setImgVisibilityListener()
    }

    /**
     * The dialog exists by onStart, so the sheet's behavior can be set here to open fully expanded
     * and to skip the collapsed state when it is dragged down.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.run {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Returns the image request's Disposable, or null when imgLink is absent; onViewCreated
     * ignores the returned value.
     */
    private fun setupViews(): Disposable? {
        binding.serialNumberClear.setOnClickListener { binding.serialNumberEditText.text?.clear() }
        binding.serialNumberBtn.setOnClickListener {
            onCodeInputDone(binding.serialNumberEditText, EditorInfo.IME_ACTION_DONE)
        }
        // Whitespace-only text counts as empty, so typing "  " keeps the button disabled and the
        // clear icon hidden.
        binding.serialNumberEditText.doOnTextChanged { text, _, _, _ ->
            val enable = (text?.toString()?.trim() ?: String.empty()).isNotEmpty()
            binding.serialNumberBtn.isEnabled = enable
            binding.serialNumberClear.isVisible = enable
        }
        binding.serialNumberEditText.setOnEditorActionListener at@{ v, actionId, _ -> onCodeInputDone(v, actionId) }
        // Filters run in order, so AllCaps turns "ab" into "AB" before the length and character
        // checks see it.
        binding.serialNumberEditText.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(MAX_INPUT_LENGTH),
            // Rejects any edit whose resulting text is not made of uppercase Latin letters and digits only
            InputFilter { source, start, end, dest, dstart, dend ->
                val allowedChars = "[A-Z0-9]*"
                // Builds the text as it would look after the edit. For example, dest "AB" with "-"
                // inserted at 2 gives "AB-", which fails the pattern, so returning an empty string
                // drops the insertion, while null keeps it as is.
                val input = dest.subSequence(0, dstart)
                    .toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
                if (!input.matches(allowedChars.toRegex())) String.empty() else null
            },
        )

        return args.imgLink?.let { imgLink ->
            val imageView = binding.serialNumberImg
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imgLink)
                .target(imageView)
                .error(net.calmelor.android.feature.yard_impl.R.drawable.ic_serial_number_box)
                .build()
            imageLoader.enqueue(request)
        }
    }

    /**
     * Returns true only for IME_ACTION_DONE, so any other editor action is left to the default
     * handling.
     */
    private fun onCodeInputDone(v: TextView, actionId: Int): Boolean {
        val handled = actionId == EditorInfo.IME_ACTION_DONE
        if (handled) {
            binding.serialNumberEditText.clearFocus()
            hideKeyboard()
            val code = v.text.toString().trim()
            if (code.isEmpty()) {
                showOnTopSnackbar(net.calmelor.android.feature.yard_impl.R.string.home_cameras_empty)
            } else {
                setResult(code)
            }
        }
        return handled
    }

    private fun setResult(number: String) {
        val resultBundle = bundleOf(SERIAL_CODE_RESULT_KEY to number.uppercase())
        // The result is posted on the activity's fragment manager, so a listener must be
        // registered there under the same request key to receive it.
        requireActivity().supportFragmentManager.setFragmentResult(SERIAL_CODE_REQUEST_KEY, resultBundle)
        dismiss()
    }

    private fun setImgVisibilityListener(): Job {
        return lifecycleScope.launch {
            // Keyboard updates are collected only while the view is at least RESUMED; collection
            // stops below that state and starts again on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                KeyboardInformant(requireActivity())()
                    .collect {
                        binding.serialNumberImg.isVisible = it == KeyboardStatus.Closed
                    }
            }
        }
    }

    companion object {
        /**
         * Caps the length that LengthFilter allows.
         */
        private const val MAX_INPUT_LENGTH = 30
    }
}

private const val SERIAL_CODE_REQUEST_KEY = "serial_code_request_key"

/**
 * Public, so the receiving side can read the code from the result bundle.
 */
const val SERIAL_CODE_RESULT_KEY = "serial_code_result_key"
