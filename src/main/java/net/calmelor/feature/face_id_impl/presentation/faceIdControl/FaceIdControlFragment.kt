/*
 * Runs a bottom sheet that lists the people linked for face recognition, switches the feature on
 * or off and shows how many more people may be added. Clicks post values to LiveData on the view
 * model. This fragment observes that same LiveData and calls the view model's actions, whose
 * results return through other LiveData that redraw the list, the switch and the limit text.
 * Injection in onAttach must finish before the view model is first read. Loading starts only when
 * the dialog is shown, after the view model receives the view lifecycle scope.
 */
package net.calmelor.feature.face_id_impl.presentation.faceIdControl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import net.calmelor.android.feature.face_id_impl.R
import net.calmelor.android.feature.face_id_impl.databinding.FaceIdControlFragmentBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.face_id_impl.analytics.AnalyticsEvents
import net.calmelor.feature.face_id_impl.analytics.ScreenEvent
import net.calmelor.feature.face_id_impl.di.components.FaceIdComponentProvider
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment.AddFaceIdPages
import net.calmelor.feature.face_id_impl.presentation.outlines.ItemAddDisableOutline
import net.calmelor.feature.face_id_impl.presentation.outlines.ItemAddEnableOutline
import net.calmelor.feature.face_id_impl.presentation.outlines.ItemDefaultOutline
import net.calmelor.feature.face_id_impl.presentation.outlines.ItemEditingOutline
import net.calmelor.feature.face_id_impl.presentation.outlines.ItemPlaceholderOutline
import net.calmelor.feature.face_id_impl.presentation.outlines.data.ListItemsTypes
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.decoration.HorizontalSideMarginItemDecoration
import net.calmelor.library.core_common_ui.outlines.data.ItemInfo
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.android.library.core_common_ui.R as CommonUiR

class FaceIdControlFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FaceIdControlFragmentBinding::bind)

    /**
     * The factory lambda is evaluated on first access, so this depends on the injection done in
     * onAttach.
     */
    private val viewModel: FaceIdControlViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Edit mode flipped by the users button and passed to every list reload; it is kept only in
     * this field.
     */
    private var isEditUsers = false

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * Created lazily on its first use in initView; only the add-enabled and editing rows get
     * callbacks, and both route back through view model events.
     */
    private val adapter by lazy {
        OutlinesAdapter(
            listOf(
                ItemPlaceholderOutline(),
                ItemAddDisableOutline(),
                ItemAddEnableOutline(this::onAddFaceIdPress),
                ItemDefaultOutline(),
                ItemEditingOutline(this::onDeleteFaceIdPress)
            )
        )
    }

    /**
     * Page the add screen opens on; the hasLinkedPersons observer sets it to the photo page when
     * people exist and to the agreements page otherwise.
     */
    private var routeOnAddFaceId: AddFaceIdPages = AddFaceIdPages.PHOTO_PAGE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is asked for it.
        FaceIdComponentProvider.initAndGet(requireActivity().application)
        FaceIdComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CommonUiR.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.face_id_control_fragment, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // Runs on each show: the sheet opens fully expanded and skips the collapsed state. The
            // view exists by then, so viewLifecycleOwner can be read before the data is requested.
            setOnShowListener {
                (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.behavior.skipCollapsed = true
                viewModel.createCoroutineScope(viewLifecycleOwner.lifecycleScope)
                initFaceIdInfo()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() {
        // With no animator, rows are replaced in place when a new list is submitted.
        binding.faceIdUsers.itemAnimator = null
        binding.faceIdUsers.adapter = adapter
        binding.faceIdUsers.addItemDecoration(HorizontalSideMarginItemDecoration(requireContext()))
        // The placeholder list stays until linkedPersonsUi delivers real rows.
        setList(FaceIdControlViewModel.linkedPersonsPlaceholder)

        binding.faceIdActivateSwitch.setOnClickListener {
            // The switch stays disabled until isActivatedFaceIdEvent re-enables it, so a second
            // toggle cannot start while the first is pending. The posted value is the checked
            // state after the click.
            it.isEnabled = false
            viewModel.onStatusFaceIdPressEvent.postValue((it as SwitchCompat).isChecked)
        }

        binding.faceIdUsersButton.setOnClickListener {
            // The flag is flipped before the view model is told, so later reloads pass the new
            // mode.
            isEditUsers = !isEditUsers
            viewModel.updateIsEditableUserList()
        }
    }

    private fun initObservers() {

        viewModel.linkedPersonsUi.observe(viewLifecycleOwner) { personsList ->
            setList(personsList)
            // Ends the shimmer that the delete paths start.
            binding.shimmerListLayout.hideShimmer()
        }

        viewModel.isActivatedFaceIdEvent.observe(viewLifecycleOwner) { newIsActivatedFaceId ->
            changeSwitchState(newIsActivatedFaceId)
            // Re-enables the switch that the click handler disabled.
            binding.faceIdActivateSwitch.isEnabled = true
        }

        viewModel.onStatusFaceIdPressEvent.observe(viewLifecycleOwner) {
            // False means the user has just turned the switch off.
            if (!it) {
                trackEvent(AnalyticsEvents.YARD_FACE_SWITCH_OFF, ScreenEvent.YARD_FACE_SWITCH_OFF)
                viewModel.deactivateFaceId()
            } else {
                trackEvent(AnalyticsEvents.YARD_FACE_SWITCH_ON, ScreenEvent.YARD_FACE_SWITCH_ON)
                viewModel.activateFaceId()
            }
        }

        viewModel.onDeleteFaceIdEvent.observe(viewLifecycleOwner) {
            showOnTopSnackbar(
                resourceProvider.string(R.string.face_id_user_remove)
            )
            // Reloads with the current edit mode; the shimmer runs until linkedPersonsUi hides it.
            viewModel.getLinkedUsersWithLimit(isEditUsers)
            binding.shimmerListLayout.showShimmer(true)
        }

        viewModel.onDeleteFaceIdPressEvent.observe(viewLifecycleOwner) {
            trackEvent(AnalyticsEvents.YARD_FACE_REMOVE, ScreenEvent.YARD_FACE_REMOVE)
            // The value is the id posted by onDeleteFaceIdPress.
            viewModel.deleteFaceId(it)
            binding.shimmerListLayout.showShimmer(true)
        }

        viewModel.personsLimitUi.observe(viewLifecycleOwner) { limit ->
            binding.shimmerUsersCount.hideShimmer()
            // A null limit is treated as the maximum reached and drawn in the negative colour;
            // otherwise the number fills the rule string, so a limit of 3 yields that text with 3.
            if (limit != null) {
                binding.faceIdUsersCountDescription.text =
                    getString(R.string.face_id_users_rule, limit)
                binding.faceIdUsersCountDescription.setTextColor(
                    resourceProvider.color(CommonUiR.color.colorTextTertiary)
                )
            } else {
                binding.faceIdUsersCountDescription.setText(R.string.face_id_users_limit_max)
                binding.faceIdUsersCountDescription.setTextColor(
                    resourceProvider.color(CommonUiR.color.colorTextNegative)
                )
            }
        }

        viewModel.onSwitchUsersEvent.observe(viewLifecycleOwner) {
            binding.faceIdUsersButton.text = resourceProvider.string(
                if (it) R.string.face_id_users_button_done
                else R.string.face_id_users_button_edit
            )
        }

        viewModel.onAddFaceIdPressEvent.observe(viewLifecycleOwner) {
            // This sheet is dismissed first, and the next one is shown on the activity's fragment
            // manager rather than this fragment's.
            dismiss()
            AddFaceIdFragment().apply {
                arguments = Bundle().apply {
                    // Only the ordinal is passed, so the receiver must map it back through the
                    // same enum order.
                    putInt("startScreen", routeOnAddFaceId.ordinal)
                }
            }.showAllowingStateLoss(
                requireActivity().supportFragmentManager,
                javaClass.name
            )
        }

        viewModel.hasLinkedPersons.observe(viewLifecycleOwner) {
            // Tracked on every emission, whether or not people are linked.
            trackEvent(AnalyticsEvents.YARD_FACE_NEW_ADD, ScreenEvent.YARD_FACE_NEW_ADD)
            if (it) {
                routeOnAddFaceId = AddFaceIdPages.PHOTO_PAGE
                binding.faceIdUsersButton.setVisible()
                binding.faceIdActivateSwitch.isEnabled = true
            } else {
                // With nobody linked, the users button is hidden and the switch is forced off and
                // locked.
                routeOnAddFaceId = AddFaceIdPages.PERSONAL_AGREEMENTS_PAGE
                binding.faceIdUsersButton.setGone()
                binding.faceIdActivateSwitch.isEnabled = false
                changeSwitchState(false)
            }
        }
    }

    private fun initFaceIdInfo() {
        // Both requests run on each show, and their results arrive through the observers above.
        viewModel.getLinkedUsersWithLimit(isEditUsers)
        viewModel.getFaceIdStatus()
    }

    private fun changeSwitchState(isActivatedStatus: Boolean) {
        binding.faceIdActivateSwitch.isChecked = isActivatedStatus
        // The description text comes from the view model for the given state.
        binding.faceIdActivateDescription.setText(viewModel.getStatusText(isActivatedStatus))
    }

    /**
     * Call when delete user press
     */
    private fun onDeleteFaceIdPress(user: ItemInfo) {
        // postValue delivers on the main thread later, where the onDeleteFaceIdPressEvent observer
        // tracks the event and deletes.
        viewModel.onDeleteFaceIdPressEvent.postValue(user.id)
    }

    /**
     * Call when add FaceId press
     */
    private fun onAddFaceIdPress() {
        // The onAddFaceIdPressEvent observer closes this sheet and opens the add flow.
        viewModel.onAddFaceIdPressEvent.call()
    }

    private fun setList(list: List<ListItemsTypes>) {
        // The cast relies on every ListItemsTypes value also being an Item.
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(list as List<Item>) {
            // Decorations are recomputed only after the list is committed, so margins match the
            // new positions.
            binding.faceIdUsers.invalidateItemDecorations()
        }
    }

    private fun trackEvent(event: AnalyticsEvents, screenEvent: ScreenEvent) {
        // The event is tracked at once, while the screen is tracked in the fragment's own
        // lifecycleScope rather than the view's scope.
        analytics.get().trackApi().trackEvent(event)
        lifecycleScope.launch {
            analytics.get().trackApi().trackScreen(screenEvent)
        }
    }
}
