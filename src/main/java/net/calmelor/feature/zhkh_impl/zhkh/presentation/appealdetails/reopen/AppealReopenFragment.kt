/*
 * Shows a bottom-sheet dialog where the user reopens an appeal by typing a description, attaching
 * camera photos and pressing send. On attach, the fragment injects its adapter and view-model
 * factory. Once the view exists, it passes the appeal and incident ids from the navigation
 * arguments to the view model, then connects view events to view-model calls. The view model's
 * LiveData streams drive the attachment list, the visibility of the add-photo button and the
 * result toasts. Camera results are turned into file paths and added as attachments, and a
 * successful reopen closes the sheet.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealReopenBinding
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.cameralib.toFilePath
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class AppealReopenFragment : BottomSheetDialogFragment() {

    private val binding: FragmentAppealReopenBinding by viewBinding(FragmentAppealReopenBinding::bind)
    @Inject
    lateinit var attachmentsAdapter: AttachmentsAdapter
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory lambda runs only on first access to viewModel, in onViewCreated, which is after
     * onAttach has injected the factory.
     */
    private val viewModel by viewModels<AppealReopenViewModel> { factory }
    private val args: AppealReopenFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction, when
     * the fragment has no arguments yet.
     */
    private val appealId by lazy { args.appealId }
    private val incidentId by lazy { args.incidentId }

    override fun onAttach(context: Context) {
        // Creates the component before injecting, and both happen before super.onAttach, so the
        // lateinit fields are set before any later callback reads them.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, net.calmelor.android.library.core_common_ui.R.style.AppealReopenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_appeal_reopen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        setupPhotoAdapter()
        // The ids are set before the send button gets its listener, so any sendData call already
        // has them.
        viewModel.appealId = appealId
        viewModel.incidentId = incidentId

        initEventListeners()
        initObservers()
    }

    private fun initEventListeners() {
        binding.appealAddingPhotosLayout.btnAddPhoto.setOnClickListener(btnAddPhotoListener)

        binding.description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Copies the whole field into the view model after every edit, so it holds the
                // latest text when send is pressed.
                viewModel.description = text.toString()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnSend.setOnClickListener(btnSendListener)
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and never reach
        // a stale binding.
        viewModel.attachments.observe(viewLifecycleOwner, attachmentsObserver)
        viewModel.limitCountAttachmentsExceeded.observe(
            viewLifecycleOwner,
            limitCountAttachmentsExceededObserver
        )
        viewModel.sendCommentResult.observe(viewLifecycleOwner, sendCommentResultObserver)
        viewModel.reopenResult.observe(viewLifecycleOwner, reopenResultObserver)
    }

    private fun setupPhotoAdapter() {
        val binding = binding.appealAddingPhotosLayout

        binding.appealPhotosRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = attachmentsAdapter
        }
        attachmentsAdapter.clickListener = photoClickListener
        // Turns on delete controls, whose onDelete callbacks remove items through the view model.
        attachmentsAdapter.canDeleteAttachments = true
    }

    private val sendCommentResultObserver = Observer<UIState<AppealCommentSentResult?>?> {
        // A null state is ignored; only errors give feedback, falling back to a fixed message when
        // the error text is null.
        it ?: return@Observer

        it.handleState(
            errorDelegate = { error ->
                showToast(
                    message = error ?: resources.getString(R.string.appeal_comment_not_loaded)
                )
            }
        )
    }

    private val reopenResultObserver = Observer<UIState<AppealStatusChangingResult?>?> {
        it ?: return@Observer

        it.handleState(
            successDelegate = { result ->
                when (result ) {
                    // Only SUCCESS closes the sheet; any other result, including null, shows the
                    // failure toast and leaves the sheet open.
                    AppealStatusChangingResult.SUCCESS -> {
                        showToast(resources.getString(R.string.appeal_reopen_success))
                        dismiss() // выходим его окна
                    }
                    else -> showToast(resources.getString(R.string.appeal_reopen_fail))
                }
            },
            errorDelegate = {
                showToast(resources.getString(R.string.appeal_reopen_fail))
            }
        )
    }

    private val limitCountAttachmentsExceededObserver = Observer<Boolean> { maximumPhotoLimitReached ->
        binding.appealAddingPhotosLayout.apply {
            // True means the limit is reached, so the button is hidden; false shows it again.
            btnAddPhoto.isVisible = maximumPhotoLimitReached.not()
        }
    }

    //region События и подписки на них

    private val btnAddPhotoListener = View.OnClickListener {
        cameraClient.takePhoto()
    }

    /**
     * Lazy, so cameraListenerResult, which is declared below, is already initialized when the
     * client is built on the first click.
     */
    private val cameraClient by lazy {
        CameraClient(
            fragmentManager = parentFragmentManager,
            cameraListenerResult = cameraListenerResult,
        )
    }

    private val cameraListenerResult = object : CameraListenerResult {
        override fun onSuccess(uri: Uri) {
            // Converts the returned content Uri to a file path, using the fragment's context,
            // before handing it to the view model.
            viewModel.addAttachment(uri.toFilePath(requireContext()))
        }

        override fun onError(throwable: Throwable?) {
            Timber.w(throwable, "Error on add attachment")
            showToast(resources.getString(R.string.appeal_took_camera_photo))
        }
    }

    private val attachmentsObserver = Observer<List<AppealAttachment>?> {
        it ?: return@Observer

        // Replaces the adapter's list with the view model's current list; null emissions are
        // skipped.
        attachmentsAdapter.submitList(it)
    }

    private val photoClickListener = object : AttachmentsAdapter.AttachmentClickListener {
        override fun onClick(attachment: AppealAttachment) {
            // nothing to do
        }

        // Only deletion does anything; the result comes back through the attachments observer.
        override fun onDelete(attachment: AppealAttachment) {
            viewModel.removeAttachment(attachment)
        }

    }

    private val btnSendListener = View.OnClickListener {
        // The outcome arrives asynchronously through the sendCommentResult and reopenResult
        // observers.
        viewModel.sendData()
    }

    //endregion
}
