/*
 * Shows one housing appeal and lets the user comment on it, rate it, edit it, attach and view
 * photos, and close or reopen it. The appeal comes in as a navigation argument and is drawn at
 * once, and the view model's fuller details later replace some of the rows. The view model holds
 * all state. The fragment observes its LiveData for the lifetime of the view and sends user input
 * back to it through listeners, text watchers and a few calls. The details are requested again on
 * every resume, and the view model's states are cleared on every pause.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.showAlert
import com.calmelor.extensions.showToast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.AppealBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealDetailsBinding
import net.calmelor.component.fullscreen_file_api.FullScreenFile
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealState
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AppealCommentsAdapter
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.UiAppeal
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.UiAppealStatus
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import timber.log.Timber

/**
 * Фрагмент с информацией по заявлению
 **/
class AppealDetailsFragment : Fragment(R.layout.fragment_appeal_details) {

    /**
     * Filled in onAttach before super.onAttach, so the lazy viewModels delegate below must not be
     * read before the fragment is attached.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel: AppealDetailsViewModel by viewModels { factory }
    private val binding: FragmentAppealDetailsBinding by viewBinding(FragmentAppealDetailsBinding::bind)

    private val args by navArgs<AppealDetailsFragmentArgs>()

    /**
     * The appeal passed through navigation. The rows shown first, the toolbar subtitle and the
     * close and reopen messages all use its id.
     */
    private val appeal by lazy { args.appeal }
    /**
     * The view comes from requireView(), so the first read must happen after the view exists. It
     * first happens in setAppealInfo during onViewCreated.
     */
    private val uiAppeal by lazy {
        UiAppeal(requireView()).build(args.appeal)
    }

    @Inject
    lateinit var attachmentAdapter: AttachmentsAdapter

    @Inject
    lateinit var commentsAdapter: AppealCommentsAdapter

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Set by the sent-attachments observer. The setter redraws the progress bar and the photo
     * group at once, which reads binding, so it may only change while the view exists.
     */
    private var isLoadingSentAttachments: Boolean = false
        set(value) {
            field = value
            checkPhotosGroupVisibility()
        }

    /**
     * Works like isLoadingSentAttachments but for removals. Either flag on its own keeps the photo
     * group visible.
     */
    private var isLoadingRemovedAttachments: Boolean = false
        set(value) {
            field = value
            checkPhotosGroupVisibility()
        }

    /**
     * Null values are skipped. Any real state stops the swipe-refresh spinner first, so the
     * spinner ends on both success and failure before handleState gets the two delegates.
     */
    private val appealDetailsObserver = Observer<UIState<AppealDetails>?> { state ->
        state ?: return@Observer

        binding.swipeRefreshLayout.isRefreshing = false
        state.handleState(
            successDelegate = ::onSuccessGettingAppealDetails,
            errorDelegate = ::onFailureGettingAppealDetails
        )
    }

    private val attachmentClickListener = object : AttachmentsAdapter.AttachmentClickListener {
        override fun onClick(appealAttachment: AppealAttachment) {
            // Opens the attachment's url when it has one and falls back to its filename, so local
            // files that are not yet uploaded can still be opened full screen.
            val file = FullScreenFile(appealAttachment.url ?: appealAttachment.filename)

            sectionNavigator.toSection(
                requireActivity(),
                AppSection.ATTACHMENT_FULL_VIEW,
                mapOf("file" to file),
                false
            )
        }

        // The fragment only forwards the removal. Progress then shows through the observer of
        // getRemovedAttachments.
        override fun onDelete(appealAttachment: AppealAttachment) {
            viewModel.removeAttachment(appealAttachment)
        }
    }

    /**
     * Null values are skipped. A success clears the input field and an error shows a toast.
     */
    private val sendCommentResultObserver = Observer<UIState<AppealCommentSentResult?>?> { state ->
        state ?: return@Observer

        state.handleState(
            successDelegate = ::onSuccessSendingComment,
            errorDelegate = ::onErrorSendingComment
        )
    }

    private val sendCommentListener = View.OnClickListener {
        viewModel.sendComment()
    }

    /**
     * Redraws the header and the controls each time the status changes. The type comes from the
     * status id, and only DONE changes which controls the user gets.
     */
    private val appealTypeObserver = Observer<AppealStatus?> { status ->
        status ?: return@Observer

        val currentStatus = UiAppealStatus(requireView()).build(status)
        binding.appealLayout.appealStatus.text = currentStatus.status
        currentStatus.iconId?.let {
            binding.appealLayout.appealIcon.setDrawable(it)
        }

        val currentType = AppealType.getType(status.id)

        // A DONE appeal takes no new comments and cannot be edited. editBtnIsVisibleObserver also
        // sets the edit button, so whichever observer fires last decides.
        binding.addCommentGroup.isVisible = currentType != AppealType.DONE
        binding.appealLayout.appealEdit.isVisible = currentType != AppealType.DONE

        // The texts are swapped on both branches even though the DONE branch also hides the group.
        // A DONE appeal gets the actual texts and any other type gets the not-actual texts.
        if (currentType == AppealType.DONE) {
            binding.actualGroup.setInvisible()

            binding.actualTitle.text = resources.getString(R.string.actual_title)
            binding.btnActual.text = resources.getString(R.string.appeal_actual)
        } else {
            binding.actualTitle.text = resources.getString(R.string.not_actual_title)
            binding.btnActual.text = resources.getString(R.string.appeal_not_actual)
        }
    }

    private val btnActualListener = View.OnClickListener {
        viewModel.changeAppealStatus()
    }

    /**
     * OPEN asks the user to confirm before closeAppeal is called, and the negative button does
     * nothing. CLOSE opens the reopen dialog with the appeal id and the view model's incidentId.
     * Any other value, or null, is ignored.
     */
    private val appealStateObserver = Observer<AppealState?> { state ->
        state ?: return@Observer

        when (state) {
            AppealState.OPEN -> {
                showAlert(
                    resources.getString(R.string.close_appeal_dialog_title),
                    resources.getString(R.string.close_appeal_dialog_message),
                    Pair(
                        getString(
                            R.string.close_appeal_dialog_positive_button
                        )
                    ) {
                        viewModel.closeAppeal()
                    },
                    Pair(
                        getString(R.string.close_appeal_dialog_negative_button)
                    ) {},
                    null,
                    true
                )
            }

            AppealState.CLOSE -> {
                findNavController().safeNavigate(
                    AppealDetailsFragmentDirections.toAppealReopenDialog(
                        appealId = appeal.id,
                        incidentId = viewModel.incidentId
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Any result other than SUCCESS shows the generic error text. The comment group is shown again
     * only on ERROR, so a successful close leaves commenting hidden.
     */
    private val closeAppealResultStateObserver =
        Observer<AppealStatusChangingResult?> { result ->
            result ?: return@Observer

            val resultString =
                if (result == AppealStatusChangingResult.SUCCESS) {
                    resources.getString(
                        R.string.close_appeal_success,
                        appeal.id.toString()
                    )
                } else {
                    resources.getString(R.string.close_appeal_error)
                }

            showToast(resultString)
            binding.addCommentGroup.isVisible = result == AppealStatusChangingResult.ERROR
        }

    private val attachmentsObserver = Observer<List<AppealAttachment>> {
        setupAttachmentsView(it)
    }

    private val commentsObserver = Observer<List<AppealComment>> {
        setupCommentsView(it)
    }

    /**
     * A non-null list means sent attachments are loading and null means the load is over. For
     * example, a list of two items sets the flag to true and shows the progress bar while the
     * adapter is empty.
     */
    private val gettingSentAttachmentsObserver = Observer<List<AppealAttachment>?> {
        isLoadingSentAttachments = it != null
    }

    private val getRemovedAttachmentsObserver = Observer<List<AppealAttachment>?> {
        isLoadingRemovedAttachments = it != null
    }

    private val editBtnIsVisibleObserver = Observer<Boolean> {
        binding.appealLayout.appealEdit.isVisible = it
    }

    /**
     * The click does nothing unless the details are in a Success state. If the data is not
     * AppealDetails or has no description, an empty description is passed to the edit screen.
     */
    private val appealEditListener = View.OnClickListener {
        (viewModel.appealDetails.value as? UIState.Success<*>)?.let {
            val description = (it.data as? AppealDetails)?.description ?: ""
            findNavController().navigate(
                AppealDetailsFragmentDirections.toEditAppeal(
                    appeal = appeal,
                    appealDetails = description
                )
            )
        }
    }

    private val ratingIncidentSendListener = View.OnClickListener {
        viewModel.sendRating()
    }

    /**
     * Only the view model field is updated on each change. Nothing is sent until the send button
     * calls sendRating.
     */
    private val ratingBarChangeListener =
        RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating = rating
        }

    /**
     * The rating form shows only when isRated is exactly false. A null value hides it just as true
     * does, so it stays hidden until the rated state is known.
     */
    private val isRatedObserver = Observer<Boolean?> {
        binding.ratingIncident.layout_2.isVisible = it == false
    }

    /**
     * Either result only shows a toast. On error, the message from the view model is used when it
     * has one, otherwise a fixed failure text.
     */
    private val sentRatingResultObserver = Observer<UIState<String?>?> { state ->
        state ?: return@Observer

        state.handleState(
            successDelegate = {
                showToast(resources.getString(R.string.appeal_rating_sent_success))
            },
            errorDelegate = {
                showToast(it ?: resources.getString(R.string.appeal_rating_sent_fail))
            }
        )
    }

    /**
     * The component is created and injected before super.onAttach. This way factory, the adapters
     * and sectionNavigator are set before any lifecycle code or the viewModels delegate reads
     * them.
     */
    override fun onAttach(context: Context) {
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)

        super.onAttach(context)
    }

    /**
     * Runs on every resume, for example after returning from the edit screen. It reloads the
     * details that onPause's clearStates call emptied.
     */
    override fun onResume() {
        super.onResume()
        getAppealDetails()
    }

    /**
     * The order matters. The adapters must be attached before the observers submit lists, and the
     * appeal rows are filled from the argument before any observer starts. Listeners are set last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar(
            resources.getString(
                R.string.appeal_details_label,
                appeal.id.toString()
            )
        )

        setupAdapter(
            recyclerView = binding.commentRecycler,
            adapter = commentsAdapter,
            orientation = RecyclerView.VERTICAL
        )
        setupAdapter(
            recyclerView = binding.photosRecycler,
            adapter = attachmentAdapter,
            orientation = RecyclerView.HORIZONTAL
        )
        attachmentAdapter.clickListener = attachmentClickListener
        // Attachments on this screen are shown without the delete action, so onDelete above is the
        // only path for removals.
        attachmentAdapter.canDeleteAttachments = false

        setAppealInfo()
        startObserver()
        initListeners()
        setRatingAppealListener()
    }

    /**
     * Pairs with onResume, which asks for the appeal again after any pause.
     */
    override fun onPause() {
        super.onPause()
        viewModel.clearStates()
    }

    /**
     * The action bar belongs to the activity and outlives this view, so the appeal number is
     * cleared from its subtitle here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setupActionBar(String.empty())
    }

    private fun initListeners() {
        setCommentListener()
        setAppealStatusListener()

        binding.appealLayout.appealEdit.setOnClickListener(appealEditListener)

        binding.swipeRefreshLayout.setOnRefreshListener {
            getAppealDetails()
        }
    }

    /**
     * Fills the header at once from the navigation argument. When the details load,
     * onSuccessGettingAppealDetails overwrites status, category and address with bold-labelled
     * text. The returned binding is not used.
     */
    private fun setAppealInfo(): AppealBinding = binding.appealLayout.apply {
        appealId.text = uiAppeal.id
        appealStatus.text = uiAppeal.uiStatus?.status
        appealDate.text = uiAppeal.date
        appealAddress.text = uiAppeal.address
        appealCategory.text = uiAppeal.category
    }

    /**
     * The handler only logs failures from the coroutine launched below. The observers registered
     * before it are not covered by it.
     */
    private fun startObserver() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.w(throwable, "Error on start observing appeal details")
        }

        // Called first, so the view model knows the appeal before getAttachments, getAppealIsRated
        // and the comment and attachment queries run.
        viewModel.setAppealInfo(appeal)
        viewModel.run {
            appealDetails.observe(viewLifecycleOwner, appealDetailsObserver)
            sendCommentResult.observe(viewLifecycleOwner, sendCommentResultObserver)
            appealType.observe(viewLifecycleOwner, appealTypeObserver)
            appealState.observe(viewLifecycleOwner, appealStateObserver)
            closeAppealResultState.observe(viewLifecycleOwner, closeAppealResultStateObserver)
            attachments.observe(viewLifecycleOwner, attachmentsObserver)
            editBtnIsVisible.observe(viewLifecycleOwner, editBtnIsVisibleObserver)
            getAttachments()
            isRated.observe(viewLifecycleOwner, isRatedObserver)
            getAppealIsRated()
            sentRatingResult.observe(viewLifecycleOwner, sentRatingResultObserver)
            closeAppealResultState.observe(viewLifecycleOwner, closeAppealResultStateObserver)
        }

        // These getters are called inside a coroutine and each returns LiveData. Their observers
        // are tied to viewLifecycleOwner like the ones above.
        lifecycleScope.launch(handler) {
            viewModel.getComments(appeal.id)
                .observe(viewLifecycleOwner, commentsObserver)

            viewModel.getSentAttachments().observe(viewLifecycleOwner, gettingSentAttachmentsObserver)

            viewModel.getRemovedAttachments()
                .observe(viewLifecycleOwner, getRemovedAttachmentsObserver)
        }
    }

    private fun getAppealDetails() {
        viewModel.getAppeal()
    }

    /**
     * The host must be an AppCompatActivity, or the cast throws. A missing action bar is skipped
     * without error.
     */
    private fun setupActionBar(subtitle: String) {
        (activity as AppCompatActivity).supportActionBar?.subtitle = subtitle
    }

    /**
     * Null details are ignored. Status, category and address use orEmpty, so their labels always
     * appear even when a value is missing.
     */
    private fun onSuccessGettingAppealDetails(
        appealDetails: AppealDetails?
    ) {
        appealDetails ?: return

        binding.appealLayout.apply {
            // The description row is shown only when the text is non-empty. Nothing on this path
            // hides it again.
            if (appealDetails.description?.isNotEmpty() == true) {
                appealDescription.isVisible = true
                appealDescription.text = createTextWithBoldStyle(
                    R.string.appeal_description,
                    appealDetails.description
                )
            }
            appealStatus.text = createTextWithBoldStyle(
                R.string.appeal_status,
                appealDetails.status?.text.orEmpty()
            )
            appealCategory.text = createTextWithBoldStyle(
                R.string.appeal_category,
                appealDetails.category?.text.orEmpty()
            )
            appealAddress.text = createTextWithBoldStyle(
                R.string.appeal_address,
                appealDetails.address?.addressText.orEmpty()
            )
        }
    }

    /**
     * The error text passed in is not used. The user always sees the same not-loaded message.
     */
    private fun onFailureGettingAppealDetails(errorString: String?) {
        showToast(resources.getString(R.string.appeal_details_not_loaded))
    }

    private fun setupAdapter(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        @RecyclerView.Orientation orientation: Int
    ) {
        // The last argument false means items are laid out in normal order, not reversed. Comments
        // go top to bottom and photos go left to right.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.adapter = adapter
    }

    /**
     * Every list is submitted, including an empty one, so the adapter holds no old items, and the
     * group is hidden when the list is empty. checkPhotosGroupVisibility can show it again while a
     * load is running.
     */
    private fun setupAttachmentsView(attachments: List<AppealAttachment>) {
        attachmentAdapter.submitList(attachments)
        binding.photoGroup.isVisible = attachments.isNotEmpty()
    }

    /**
     * Unlike attachments, the adapter keeps its old items on an empty list, and only the
     * placeholder text signals that there are none.
     */
    private fun setupCommentsView(comments: List<AppealComment>) {
        binding.noCommentText.isVisible = comments.isEmpty()

        if (comments.isNotEmpty()) {
            commentsAdapter.submitList(comments)
        }
    }

    /**
     * sendComment takes no argument, so the text reaches the view model only through this watcher,
     * which passes along every edit.
     */
    private fun setCommentListener() {
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCommentEntered(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnSendComment.setOnClickListener(sendCommentListener)
    }

    private fun onSuccessSendingComment(appealComment: AppealCommentSentResult?) {
        appealComment ?: return
        // Clearing the field fires afterTextChanged, so the view model also receives the now empty
        // text.
        binding.comment.setText(String.empty())
    }

    private fun onErrorSendingComment(errorMessage: String?) {
        showToast(
            errorMessage ?: resources.getString(R.string.appeal_comment_not_loaded)
        )
    }

    /**
     * A worked case: with the adapter empty, sent-loading true and removed-loading false, both the
     * bar and the group show. With items already in the adapter, only the group shows. While a
     * removal is loading, the bar always shows.
     */
    private fun checkPhotosGroupVisibility() {
        binding.apply {
            progressBarAttachments.isVisible =
                (attachmentAdapter.currentList.isEmpty() && isLoadingSentAttachments) || isLoadingRemovedAttachments

            // The group stays visible while either load is running, even if the last submitted
            // list was empty and setupAttachmentsView had hidden it.
            photoGroup.isVisible =
                isLoadingSentAttachments || isLoadingRemovedAttachments || attachmentAdapter.currentList.isNotEmpty()
        }
    }

    private fun setAppealStatusListener() {
        binding.btnActual.setOnClickListener(btnActualListener)
    }

    /**
     * The star rating and the comment are only stored in the view model. They are sent together
     * only when btnSend calls sendRating.
     */
    private fun setRatingAppealListener() {
        binding.ratingIncident.apply {
            btnSend.setOnClickListener(ratingIncidentSendListener)

            ratingBar.onRatingBarChangeListener = ratingBarChangeListener

            comment.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.ratingComment = editable.toString()
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    /**
     * The label is wrapped in bold tags and the value follows after one space, then the whole
     * string is parsed as legacy HTML. For example, a label "Status" and a value "Open" become a
     * bold "Status" followed by "Open".
     */
    private fun createTextWithBoldStyle(@StringRes lableStrId: Int, text: String?): Spanned {
        val currentString = "<b>${requireView().resources.getString(lableStrId)}</b> $text"
        return HtmlCompat.fromHtml(currentString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
