/*
 * Shows a bottom sheet where the user types a comment and sends a status change for the garbage
 * appeal named by the appealId navigation argument. A click on send disables the button and hands
 * the id to the view model. The view model's result LiveData then drives either a success path
 * (toast and navigation to the host) or a failure path (toast only), and both paths enable the
 * button again. Each edit of the description is forwarded to the view model. Injection in onAttach
 * must come before the view model is first read.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealReopenBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.android.feature.zhkh_impl.R as ZhkhR

class GarbageReopenAppealFragment : BottomSheetDialogFragment() {

    /**
     * Set by component injection in onAttach. The viewModels factory lambda reads this lateinit
     * field, so touching viewModel before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Binds to the view returned by onCreateView, so it is usable only while that view exists.
     */
    private val binding by viewBinding(FragmentAppealReopenBinding::bind)
    private val viewModel by viewModels<GarbageReopenAppealViewModel> { factory }
    private val args by navArgs<GarbageReopenAppealFragmentArgs>()


    /**
     * Disabling the button stops repeated sends while a request is pending. Only the two result
     * handlers enable it again.
     */
    private val buttonClickListener = View.OnClickListener {
        binding.btnSend.isEnabled = false
        viewModel.changeStatusGarbageAppeal(
            args.appealId,
            1
        )
    }

    private val changeAppealResultStateObserver = Observer<AppealStatusChangingResult?> {
        // A null result shows no toast and leaves the send button disabled.
        it ?: return@Observer
        // Every value other than SUCCESS is treated as a failure.
        if (it == AppealStatusChangingResult.SUCCESS) {
            onSuccessChangeAppeal()
        } else {
            onFailureChangeAppeal()
        }
    }

    override fun onAttach(context: Context) {
        // Both calls run before super.onAttach, so factory is set before any later lifecycle step
        // creates the view model.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.garbageReopenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(ZhkhR.layout.fragment_appeal_reopen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        setupListeners()
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // handlers only touch binding while it is valid.
        viewModel.changeStatusGarbageAppealResult.observe(
            viewLifecycleOwner,
            changeAppealResultStateObserver
        )
    }

    private fun setUpUi() {
        binding.appealAddingPhotosLayout.photoInclude.visibility = View.GONE
        binding.label.setTextColor(Color.BLACK)

    }

    private fun setupListeners() {
        binding.btnSend.setOnClickListener(buttonClickListener)
        binding.description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Passes the whole text, which may be null, after every single edit.
                viewModel.onCommentEntered(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onSuccessChangeAppeal() {
        binding.btnSend.isEnabled = true
        val message = resources.getString(ZhkhR.string.garbage_change_appeal_success_text)
        showToast(message)
        // The action carries true as its only argument to the host destination.
        var action = GarbageReopenAppealFragmentDirections.toHostFragment(true)

        findNavController().safeNavigate(action)

    }

    private fun onFailureChangeAppeal() {
        // Enabled again so the user can retry the send.
        binding.btnSend.isEnabled = true
        val message = resources.getString(ZhkhR.string.garbage_close_appeal_error_text)
        showToast(message)
    }
}
