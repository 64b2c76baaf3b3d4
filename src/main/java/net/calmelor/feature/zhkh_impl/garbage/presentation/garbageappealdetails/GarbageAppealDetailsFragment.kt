/*
 * Shows one garbage appeal on a map-based screen and lets the user comment on it, close it, reopen
 * it or rate it. The appeal load starts in onCreate, but the view-model observers are registered
 * only in handleOnMapReady, so any result that arrives earlier is delivered once the map is ready.
 * When the appeal arrives, it fills the details card, pins a fixed map marker, and sets up the
 * comments card according to the appeal status. The results of closing the appeal, sending a
 * comment and sending a rating come back through their own observers, which show a toast, update
 * the UI or navigate.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageAppealDetailsBinding
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating.GarbageAppealSetRatingFragmentDirections
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AppealCommentsAdapter
import net.calmelor.library.core_common.models.UIState
import net.calmelor.maps.core.BaseMapFragment
import net.calmelor.maps.interfaces.BaseMapsWrapper
import net.calmelor.maps.utils.Position

class GarbageAppealDetailsFragment : BaseMapFragment<GarbageAppeal>(R.layout.fragment_garbage_appeal_details) {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var commentsAdapter: AppealCommentsAdapter

    /**
     * Binds lazily to requireView(), so it may be touched only while the fragment's view exists.
     */
    private val binding: FragmentGarbageAppealDetailsBinding by viewBinding {
        FragmentGarbageAppealDetailsBinding.bind(requireView())
    }

    private val viewModel: GarbageAppealDetailsViewModel by viewModels { factory }

    /**
     * Starts at the map default and is replaced in setUpMap. handleOnMapReady moves the camera to
     * whatever value it holds at that moment.
     */
    private var currentPosition: Position = BaseMapsWrapper.DEFAULT_MAP_POSITION

    private val args: GarbageAppealDetailsFragmentArgs by navArgs()

    /**
     * Sends the rating kept in the view model. If idIncident is null, the click does nothing.
     */
    private val sendButtonClickListener: View.OnClickListener = View.OnClickListener {
        viewModel.idIncident?.let { it -> viewModel.setRating(args.appealId, it) }
    }
    /**
     * Only stores the value. Nothing is sent until the rating button is pressed.
     */
    private val ratingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, value, _ ->
        viewModel.rating = value
    }

    /**
     * On success the rating card is hidden. On error the message from the state is shown, or the
     * fallback string when that message is null.
     */
    private val sentRatingResultObserver = Observer<UIState<String>?> { state ->
        state?.let {
            state.handleState({
                binding.ratingCard.setVisibility(false)
                showToast(resources.getString(R.string.garbage_send_rating_success_text))
            }, { error ->
                showToast(error ?: resources.getString(R.string.garbage_send_rating_error_text))
            })
        }
    }

    /**
     * A successful state carrying a null appeal reaches onSuccessGetGarbageAppeal, which ignores
     * it, so the placeholders stay visible.
     */
    private val garbageAppealObserver =
        Observer<UIState<GarbageAppeal?>?> { state ->
            state?.let {
                state.handleState({
                    onSuccessGetGarbageAppeal(it)
                }, { _ ->
                    showToast(getString(R.string.garbage_download_error_message))
                })
            }
        }

    private val commentObserver = Observer<List<AppealComment>?> { it ->
        it?.let {
            updateComments(it)
        }
    }

    /**
     * Any value other than SUCCESS is treated as a failure and only shows the error toast.
     */
    private val changeAppealResultStateObserver: Observer<AppealStatusChangingResult?> = Observer { state ->
        state?.let {
            if (it == AppealStatusChangingResult.SUCCESS) {
                showToast(resources.getString(R.string.garbage_close_appeal_success_text))

                // showVote picks the next screen. navigateToSetRating does nothing when idIncident
                // is null, so in that case the screen stays where it is after the success toast.
                if (viewModel.showVote) navigateToSetRating() else navigateToHost()
            } else {
                showToast(resources.getString(R.string.garbage_close_appeal_error_text))
            }
        }
    }

    private val sendCommentResultObserver = Observer<UIState<AppealCommentSentResult>?> { state ->
        state?.let {
            state.handleState(
                successDelegate = { onSuccessSendingComment(it) },
                errorDelegate = { errorMessage -> onErrorSendingComment(errorMessage) }
            )
        }
    }

    /**
     * The click listener is set again on each emission, so a tap always opens the most recently
     * loaded bitmap.
     */
    private val currentImageBitmapObserver = Observer<Bitmap?> { bitmap ->
        bitmap?.let { it ->
            with(binding.detailsCard.garbageAddPhotoImage) {
                setImageBitmap(it)
                setOnClickListener { navigateToFullScreenImage(bitmap) }
            }
        }
    }

    private fun navigateToHost() {
        // Builds the direction from GarbageAppealSetRatingFragmentDirections rather than this
        // fragment's directions, passing true as its argument.
        val direction = GarbageAppealSetRatingFragmentDirections.toHostFragment(true)
        findNavController().navigate(direction)
    }

    private fun navigateToFullScreenImage(bitmap: Bitmap) {
        val direction = GarbageAppealDetailsFragmentDirections.toFullScreenView(bitmap)
        findNavController().safeNavigate(direction)
    }

    private fun navigateToReopenAppeal() {
        val direction = GarbageAppealDetailsFragmentDirections.toGarbageReopenAppeal(appealId = args.appealId)
        findNavController().navigate(direction)
    }

    private fun navigateToSetRating() {
        viewModel.idIncident?.let { it ->
            val direction = GarbageAppealDetailsFragmentDirections.toGarbageSetRating(args.appealId, it)
            findNavController().navigate(direction)
        }
    }

    /**
     * Requires the host activity to be an AppCompatActivity, because the cast throws otherwise. A
     * missing action bar is skipped.
     */
    private fun setupActionBar(toolBarTitle: String) {
        (activity as AppCompatActivity).supportActionBar?.title = toolBarTitle
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun startObserver() {
        viewModel.sentRatingResult.observe(viewLifecycleOwner, sentRatingResultObserver)
        viewModel.garbageAppeal.observe(viewLifecycleOwner, garbageAppealObserver)
        viewModel.currentImageBitmap.observe(viewLifecycleOwner, currentImageBitmapObserver)
        viewModel.changeStatusGarbageAppealResult.observe(viewLifecycleOwner, changeAppealResultStateObserver)
        viewModel.sendCommentResult.observe(viewLifecycleOwner, sendCommentResultObserver)
        viewModel.listComments.observe(viewLifecycleOwner, commentObserver)
    }

    private fun initGarbageAppeals() {
        // The adapter is injected, and its list is filled later by updateComments.
        with(binding.commentCard.garbageCommentRecycler) {
            adapter = commentsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * A null result changes nothing: the text stays and the send button remains disabled.
     */
    private fun onSuccessSendingComment(appealComment: AppealCommentSentResult?) {
        appealComment?.let {
            binding.commentCard.garbageCommentEnter.setText(String.empty())
            binding.commentCard.sendComment.isEnabled = true
        }
    }

    private fun onErrorSendingComment(errorMessage: String?) {
        binding.commentCard.sendComment.isEnabled = true
        showToast(errorMessage ?: resources.getString(R.string.appeal_comment_not_loaded))
    }

    /**
     * Injection has to happen before super.onAttach, and initAndGet must run before component is
     * read.
     */
    override fun onAttach(context: Context) {
        requireActivity().application.let {
            ZhkhComponentProvider.initAndGet(it)
            ZhkhComponentProvider.component.inject(this)
        }
        super.onAttach(context)
    }

    /**
     * The appeal is requested once per fragment instance here, not once per view, while its result
     * is observed only after the map is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(getString(R.string.garbage_appeal_details, args.appealId.toString()))
        viewModel.loadGarbageAppeal(args.appealId)
    }

    /**
     * Observers are registered first, then the recycler is prepared, and finally the camera moves
     * to the default position, or to the appeal's position if setUpMap already ran.
     */
    override fun handleOnMapReady(readyMap: Any) {
        super.handleOnMapReady(readyMap)

        startObserver()
        initGarbageAppeals()
        moveCamera(currentPosition)
    }

    /**
     * The placeholders are swapped for the real cards only when the appeal is non-null.
     */
    private fun onSuccessGetGarbageAppeal(garbageAppeal: GarbageAppeal?) {
        garbageAppeal?.let {
            setUpDetailsCard(it)
            binding.apply {
                with(detailsCardPlaceholder.cardPlaceholder) { setGone() }
                with(detailsCard.garbageCard) { setVisible() }
                with(commentCardPlaceholder.cardPlaceholder) { setGone() }
                with(commentCard.garbageCard) { setVisible() }
                with(garbageDetailsAppealButton) { setVisibility(true) }
            }
            setUpCommentsCard(it)
        }
    }

    private fun setUpDetailsCard(garbageAppeal: GarbageAppeal) {
        binding.detailsCard.apply {
            garbageAppealTitleNumber.text = binding.root.resources.getString(
                R.string.garbage_appeal_details_title_text,
                garbageAppeal.id.toString()
            )
            garbageDate.text = binding.root.resources.getString(
                R.string.garbage_appeal_date_title_text,
                garbageAppeal.createdTime
            )
            garbageSubject.text =
                binding.root.resources.getString(
                    R.string.garbage_subject_title_text,
                    garbageAppeal.category.text
                )
            // first() throws when incidents is empty, so every appeal shown here must have at
            // least one incident. Only that first incident supplies the description and
            // attachments.
            garbageDescription.text = binding.root.resources.getString(
                R.string.garbage_description_text,
                garbageAppeal.incidents.first().description
            )
            // Null attachments count as no image. For example, null gives false, so the
            // empty-image toast is shown instead of a load.
            val garbageAppealWithImage = garbageAppeal.incidents.first().attachments?.isNotEmpty() ?: false
            if (garbageAppealWithImage) {
                viewModel.loadGarbageAppealImage(garbageAppeal)
            } else {
                showToast(binding.root.resources.getString(R.string.garbage_empty_image_error_text))
            }

            setUpDetailsStatusUI()
            setUpMap(garbageAppeal)
        }
    }

    /**
     * When garbageAppealUI is null, the icon is cleared and the status text becomes null, while
     * the color calls are skipped.
     */
    private fun setUpDetailsStatusUI() {
        binding.detailsCard.apply {
            garbageStatusIcon.setImageDrawable(viewModel.garbageAppealUI?.statusIcon)
            garbageStatus.text = viewModel.garbageAppealUI?.status
            viewModel.garbageAppealUI?.statusTextColor?.let {
                garbageStatus.setTextColor(it)
            }
            viewModel.garbageAppealUI?.statusIconTintColor?.let {
                garbageStatusIcon.setColorFilter(it)
            }
        }
    }

    /**
     * The marker is added before the camera moves. All gestures and the location button are turned
     * off, so the map works as a fixed preview.
     */
    private fun setUpMap(garbageAppeal: GarbageAppeal) {
        addMarker(garbageAppeal)
        currentPosition = garbageAppeal.position()
        moveCamera(currentPosition)
        enablePitch(false)
        enableRotate(false)
        enableScroll(false)
        enableZoom(false)
        enableMyLocationButton(false)
    }

    private fun setUpCommentsCard(garbageAppeal: GarbageAppeal) {
        setUpCommentsStatusUI(garbageAppeal)
        setCommentListener(garbageAppeal)
    }

    /**
     * The rating card is shown only for appeals that are neither new nor in progress and have no
     * vote yet. Typed text reaches the view model through afterTextChanged.
     */
    private fun setUpRatingCard() {
        with(binding) {
            ratingCard.setVisibility(true)
            setRatingBtn.setOnClickListener(sendButtonClickListener)

            with(ratingCardInclude) {
                ratingBar.setOnRatingBarChangeListener(ratingBarChangeListener)
                comment.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onRatingCommentEntered(s)
                    }
                })
            }
        }
    }

    /**
     * The status id chooses the branch: new, in progress, or everything else.
     */
    private fun setUpCommentsStatusUI(garbageAppeal: GarbageAppeal) {
        when (garbageAppeal.status.id) {
            AppealType.NEW.statusId -> {
                binding.commentCard.garbageCommentEnter.setVisibility(true)
                binding.garbageDetailsAppealButton.setOnClickListener {
                    // Passes 3 and null exactly as written. The outcome is delivered to
                    // changeAppealResultStateObserver.
                    viewModel.changeStatusGarbageAppeal(
                        garbageAppeal.id,
                        3,
                        null
                    )
                }
                binding.garbageDetailsAppealButton.text = getString(R.string.garbage_solved_appeal_btn_text)
            }

            AppealType.IN_PROGRESS.statusId -> {
                binding.commentCard.garbageCommentEnter.setVisibility(true)
                // While an appeal is in progress there is no action button at all.
                binding.garbageDetailsAppealButton.setVisibility(false)
            }

            else -> {
                // Any other status id lands here. The button becomes a reopen action, and the
                // rating card appears only while vote is null.
                if (garbageAppeal.vote == null) {
                    setUpRatingCard()
                }
                binding.garbageDetailsAppealButton.setOnClickListener { navigateToReopenAppeal() }
                binding.garbageDetailsAppealButton.text = getString(R.string.garbage_again_apply_btn_text)
            }
        }
    }

    private fun setCommentListener(garbageAppeal: GarbageAppeal) {
        binding.commentCard.apply {
            // The view model stores each edit, and sendComment works from that stored text rather
            // than reading the field.
            garbageCommentEnter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onCommentEntered(s)
                }
            })
            sendComment.setOnClickListener {
                // Here this is the comment-card binding, the receiver of apply.
                val commentCard = this
                viewModel.sendComment(garbageAppeal.id)
                // The button stays disabled until onSuccessSendingComment or onErrorSendingComment
                // enables it again.
                commentCard.sendComment.isEnabled = false
            }
        }
    }

    /**
     * A non-empty list replaces the adapter contents and scrolls to the last index. For example, 5
     * comments scroll to position 4. An empty list only shows the placeholder and leaves the
     * recycler's visibility as it was.
     */
    private fun updateComments(it: List<AppealComment>) {
        binding.commentCard.apply {
            if (it.isNotEmpty()) {
                garbageEmptyComment.setVisibility(false)
                garbageCommentRecycler.setVisibility(true)
                commentsAdapter.submitList(it)
                garbageCommentRecycler.smoothScrollToPosition(it.size - 1)
            } else {
                garbageEmptyComment.setVisibility(true)
            }
        }
    }
}
