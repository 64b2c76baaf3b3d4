/*
 * Shows a bottom sheet where the user rates a garbage appeal with stars and an optional comment,
 * then sends the rating. The star value and the comment text go into the view model as they
 * change, so the send button only passes the appeal and incident ids from the navigation
 * arguments. The fragment watches the send result: success shows a toast and returns to the host
 * screen, and failure shows an error toast. The "later" button returns to the host screen without
 * sending anything.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageAppealSetRatingBinding
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.library.core_common.models.UIState

class GarbageAppealSetRatingFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentGarbageAppealSetRatingBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: GarbageAppealSetRatingViewModel by viewModels { factory }

    private val args: GarbageAppealSetRatingFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before anything touches
        // viewModel; the viewModels delegate reads factory lazily on first access and would fail
        // if injection had not run.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the theme to apply to the
        // sheet.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.garbageReopenDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_garbage_appeal_set_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed while
        // the fragment itself may stay alive.
        viewModel.sentRatingResult.observe(viewLifecycleOwner, sentRatingResultObserver)
    }

    private fun setupListeners() {
        binding.setRatingInclude.ratingBar.onRatingBarChangeListener = ratingBarChangeListener
        binding.btnSend.setOnClickListener(sendButtonClickListener)
        binding.btnLater.setOnClickListener(laterButtonClickListener)

        // Only afterTextChanged forwards the text; the other two callbacks are empty, so the view
        // model gets the whole text after each edit.
        binding.setRatingInclude.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onCommentEntered(text)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private val sendButtonClickListener = View.OnClickListener {
        // Rating and comment are already stored in the view model by the listeners, so only the
        // two ids from the arguments are passed here.
        viewModel.setRating(args.appealId, args.idIncident)
    }

    private val laterButtonClickListener = View.OnClickListener {
        val action = GarbageAppealSetRatingFragmentDirections.toHostFragment(true)
        findNavController().safeNavigate(action)
    }

    /**
     * The fromUser flag is ignored, so any change to the bar, including one made in code,
     * overwrites viewModel.rating.
     */
    private val ratingBarChangeListener =
        RatingBar.OnRatingBarChangeListener { _, rating, _ -> viewModel.rating = rating }

    /**
     * A null state is skipped; on error the error value is shown when present, otherwise the
     * fallback error text.
     */
    private val sentRatingResultObserver = Observer<UIState<String>> { uiState ->
        uiState?.handleState(successDelegate = {
            showToast(resources.getString(R.string.garbage_send_rating_success_text))
            val action = GarbageAppealSetRatingFragmentDirections.toHostFragment(true)
            findNavController().navigate(action)
        }, errorDelegate = { throwable ->
            showToast(throwable ?: resources.getString(R.string.garbage_send_rating_error_text))
        })
    }
}
