/*
 * Shows the people who hold permanent intercom access for one relay, lets the user add or remove
 * them, and shares their access codes. The view model owns the list, the edit mode, the limit text
 * and one-off events, and the fragment renders them through view-lifecycle observers. Adding
 * someone runs a chain: the contacts permission, then the contact picker, then the input screen,
 * whose result comes back through the back stack entry's saved state and turns into
 * viewModel.inviteUser plus a state dialog. Sharing a code sets a flag that onResume later uses to
 * update a stored counter and, past a threshold, ask for an app review.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardGrantPermanentAccessBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.feature.yard_impl.data.model.YardUsersLimitInfo
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter.EditableListType
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter.PermAccessAddDisabledOutline
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter.PermAccessAddEnabledOutline
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter.PermAccessPlaceholderOutline
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter.PermAccessUserEditingOutline
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.adapter.PermAccessUserOutline
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.feature.yard_impl.presentation.utils.HorizontalSideMarginItemDecoration
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.outlines.data.InviteState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar

import timber.log.Timber

class YardPermanentAccessFragment :
    YardPageFragment(R.layout.fragment_yard_grant_permanent_access) {

    override val pageTitleResId: Int = R.string.yard_code_permanent_tab

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel: YardPermanentAccessViewModel by viewModels { factory }

    private val binding by viewBinding(FragmentYardGrantPermanentAccessBinding::bind)

    /**
     * Arguments are read lazily through safeNavArgs, so a fragment with no arguments still builds
     * an args object instead of throwing.
     */
    private val args: YardPermanentAccessFragmentArgs by safeNavArgs()

    /**
     * The relay id may be null; it is handed to the view model once in onCreate.
     */
    private val relayId: String? by lazy { args.relayId }
    private val address: String? by lazy { args.address }

    private val appReview: AppReview by lazy {
        appReviewFeatureApi.appReview()
    }

    /**
     * The counter lives in SharedPreferences, so it survives new fragment instances and app
     * restarts, unlike the fields below.
     */
    private val yardPreferences: SharedPreferences by lazy {
        requireActivity().getSharedPreferences(SP_FILE_INTERCOM_HISTORY, Context.MODE_PRIVATE)
    }

    /**
     * Set by the onShareCode observer and cleared in onResume, so that only a return from the
     * share chooser updates the counter.
     */
    private var hasGivenAccess = false
    private var temporaryAccessInteractionsCount = 0

    /**
     * Injection must come before super.onAttach and before onCreate, because the viewModel
     * delegate uses factory on first access in onCreate.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the relay id is passed once per
        // fragment instance, not on every view recreation.
        viewModel.updateRelayId(relayId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppReviewLauncher()
        initViews()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("AppReview: navController?.currentDestination=${navController?.currentDestination}")
        // Counts returns to this screen after sharing a code and asks for a review every third time
        if (hasGivenAccess && navController?.currentDestination?.id == R.id.grantIntercomAccessFragment) {
            hasGivenAccess = false
            temporaryAccessInteractionsCount =
                yardPreferences.getInt(SP_KV_YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT, 0) + 1

            yardPreferences.edit {
                putInt(SP_KV_YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT, temporaryAccessInteractionsCount)
            }

            Timber.d("AppReview: yard permanent access eligible check; temporaryAccessInteractionsCount=$temporaryAccessInteractionsCount")

            // The check is ">= 3", not "== 3", and the count is reset only inside
            // requestAppReview. If the review is not eligible, every later return keeps raising
            // the count and checks again.
            if (navController?.currentDestination?.id == R.id.grantIntercomAccessFragment && temporaryAccessInteractionsCount >= 3) {
                requestAppReview()
            }
        }
    }

    /**
     * The launcher is tied to viewLifecycleOwner, so this runs on each view creation.
     */
    private fun setAppReviewLauncher() {
        appReview.init(
            requireActivity().activityResultRegistry,
            viewLifecycleOwner
        )
    }

    private fun initViews() {
        with(binding) {
            val decorator = HorizontalSideMarginItemDecoration(requireContext())

            yardPermanentList.itemAnimator = null
            yardPermanentList.adapter = adapter
            yardPermanentList.addItemDecoration(decorator)
            yardPermanentListBtn.setOnClickListener { viewModel.toggleEditing() }
        }
    }

    private fun setObservers() {
        with(viewModel) {
            // Every observer uses viewLifecycleOwner, so observers go away with the view and are
            // not added twice when the view is recreated.
            list.observe(viewLifecycleOwner, ::setList)
            isEditable.observe(viewLifecycleOwner, ::setEditable)
            editVisibility.observe(viewLifecycleOwner, ::setEditBtnVisibility)
            userLimitInfo.observe(viewLifecycleOwner, ::setLimitMessage)
            // The flag is set before the chooser opens; the onResume that follows the chooser then
            // counts the share.
            onShareCode.observe(viewLifecycleOwner) {
                Timber.d("AppReview: yard permanent access granted")
                hasGivenAccess = true
                shareCode(it)
            }
            onDeleteMessage.observe(viewLifecycleOwner) { showOnTopSnackbar(it) }
        }
        // With no current back stack entry, no input result is observed.
        getInputResult()?.observe(viewLifecycleOwner, ::handleInputResult)
    }


    /**
     * Removing the key first discards any bundle already stored, so the returned LiveData delivers
     * only results set after this call.
     */
    private fun getInputResult(): MutableLiveData<Bundle>? {
        val navBackStackEntry = findNavController()
            .currentBackStackEntry ?: return null

        val destinationResult = navBackStackEntry.savedStateHandle
        destinationResult.remove<Bundle>(INPUT_RESULT)
        return destinationResult.getLiveData<Bundle>(INPUT_RESULT)
    }

    /**
     * If the name or the phone is missing, the bundle is ignored. The dialog gets
     * viewModel.inviteState and shows the invite's progress.
     */
    private fun handleInputResult(bundle: Bundle) {
        val userName = bundle.getString(INPUT_NAME) ?: return
        val userPhone = bundle.getString(INPUT_PHONE) ?: return
        viewModel.inviteUser(userName, userPhone)
        StateDialogFragment.instance(viewModel.inviteState)
            .showAllowingStateLoss(childFragmentManager, TAG_STATE_DIALOG)
    }

    /**
     * Each outline renders one kind of list item and connects its clicks to this fragment or to
     * the view model.
     */
    val adapter by lazy {
        OutlinesAdapter(
            listOf(
                PermAccessUserOutline(::showInfo),
                PermAccessUserEditingOutline(viewModel::deleteUser),
                PermAccessAddEnabledOutline(::takeContact),
                PermAccessAddDisabledOutline(),
                PermAccessPlaceholderOutline()
            )
        )
    }

    /**
     * The commit callback runs after the asynchronous diff, by which time the fragment may be
     * detached. The isAdded guard keeps it from touching binding then, and invalidating the
     * decorations makes the margins be recomputed for the new item positions.
     */
    private fun setList(list: List<EditableListType>) =
        adapter.submitList(list) {
            if (!isAdded) return@submitList
            binding.yardPermanentList.invalidateItemDecorations()
        }


    private fun setEditBtnVisibility(visibility: Boolean) =
        binding.yardPermanentListBtn.setVisibility(visibility)


    /**
     * The button doubles as the edit toggle: "done" while editing, "change" otherwise.
     */
    private fun setEditable(isEditable: Boolean) =
        binding.yardPermanentListBtn.setText(
            if (isEditable) R.string.yard_code_grant_permanent_list_done
            else R.string.yard_code_grant_permanent_list_change
        )

    private fun setLimitMessage(info: YardUsersLimitInfo) =
        with(binding.yardPermanentListSize) {
            text = info.message
            setTextColor(info.color)
        }


    /**
     * user.result is compared with the raw InviteState values. A pending invite opens the share
     * dialog for its code, active or expired ones show a fixed message, and any other value falls
     * back to the example text. The analytics events are sent after the dialog is shown.
     */
    private fun showInfo(user: IntercomInvitedUser) =
        showDialog(
            when (user.result) {
                InviteState.STATE_AWAIT.value -> {
                    viewModel.getShareDialogState(user.code)
                }

                InviteState.STATE_ACTIVE.value -> {
                    getMessageDialogState(R.string.intercom_share_code_message_open)
                }

                InviteState.STATE_EXPIRE.value -> {
                    getMessageDialogState(R.string.intercom_share_code_message_expire)
                }

                else -> {
                    getMessageDialogState(R.string.intercom_example_text)
                }
            }
        ).also {
            viewModel.trackEvent(AnalyticsEvent.YARD_PERMANENT_CONTACT_CLICK)
            viewModel.trackScreen(ScreenEvent.YARD_PERMANENT_CONTACT_CLICK)
        }


    /**
     * Leaves edit mode before the picker or the permission prompt appears.
     */
    private fun takeContact() {
        viewModel.finishEditing()
        if (checkPermission()) {
            openContacts()
        } else {
            // The outcome is handled in permissionLauncher, which goes either to the picker or to
            // manual input.
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
        viewModel.trackEvent(AnalyticsEvent.YARD_PERMANENT_ADD_CLICK)
        viewModel.trackScreen(ScreenEvent.YARD_PERMANENT_ADD_CLICK)
    }


    private fun checkPermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED


    /**
     * Picking from the phone content URI returns the URI of a single phone row, which
     * handleContactData then queries.
     */
    private fun openContacts() {
        Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            .also { getContact.launch(it) }
        viewModel.trackEvent(AnalyticsEvent.YARD_PERMANENT_CONTACTS_VIEW)
        viewModel.trackScreen(ScreenEvent.YARD_PERMANENT_CONTACTS_VIEW)
    }

    /**
     * A null result URI ends here, and the input screen is not opened.
     */
    private fun handleContactData(data: Intent?) {
        val contactUrl = data?.data ?: return


        var userName = String.empty()
        var userPhone = String.empty()


        // If the query returns null, the name and phone stay empty and the input screen still
        // opens with blank fields.
        requireContext()
            .contentResolver
            .query(contactUrl, null, null, null, null)
            ?.use { cursor ->
                cursor.moveToFirst()
                val phoneCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val nameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                userPhone = cursor.getString(phoneCol)
                userName = cursor.getString(nameCol)
            }

        openInputFragment(userName, userPhone)
    }


    /**
     * Sends the sharing text as plain text through the system chooser, titled with the common
     * share label.
     */
    private fun shareCode(code: Int) {
        val title = getString(CommonUiR.string.button_share)
        val message = viewModel.getSharingMessage(code, address)

        Intent()
            .apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            .also { startActivity(Intent.createChooser(it, title)) }
    }


    /**
     * Registered in a property initializer, that is, during construction, because launchers must
     * be registered before the fragment reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openContacts()
            viewModel.trackEvent(AnalyticsEvent.DOMOFON_SHARE_CONTACTS_AUTHORIZE)
        } else {
            // A denied permission falls back to manual entry with empty fields.
            openInputFragment()
            viewModel.trackEvent(AnalyticsEvent.DOMOFON_SHARE_CONTACTS_DENIED)
        }
    }

    /**
     * A cancelled or failed pick also opens manual entry, so the user can always reach the input
     * screen.
     */
    private val getContact = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleContactData(result.data)
        } else {
            openInputFragment()
        }
    }


    /**
     * Both values default to empty for manual entry. The "contact chosen" events are tracked only
     * when both came from a contact.
     */
    private fun openInputFragment(userName: String = String.empty(), userPhone: String = String.empty()) =
        findNavController().safeNavigate(
            YardPermanentAccessFragmentDirections.toIntercomAccessInput(
                userName,
                userPhone
            )
        ).also {
            if (userName.isNotEmpty() && userPhone.isNotEmpty()) {
                viewModel.trackEvent(AnalyticsEvent.YARD_PERMANENT_CONTACT_CHOSE)
                viewModel.trackScreen(ScreenEvent.YARD_PERMANENT_CONTACT_CHOSE)
            }
        }

    /**
     * The single button's delegate is empty, so pressing it only does what the dialog itself does
     * on a button press.
     */
    private fun getMessageDialogState(message: Int) =
        DialogState.Success(
            subtitle = getString(message),
            primaryButton = DialogStateButton(
                buttonText = getString(R.string.yard_btn_done),
                buttonDelegate = {},
            )
        )

    private fun showDialog(state: DialogState) =
        StateDialogFragment.instance(state)
            .showAllowingStateLoss(childFragmentManager, TAG_STATE_DIALOG)

    companion object {
        // Both dialogs in this screen use this tag.
        private const val TAG_STATE_DIALOG = "StateDialogFragment"
        private const val SP_FILE_INTERCOM_HISTORY = "intercom_history_pref"
        private const val SP_KV_YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT = "yard_temporary_access_interactions_count"
        // The same key is passed to the eligibility check and to the review request.
        private const val YARD_PERMANENT_INTERACTIONS_REVIEW = "yardPermanentAccessGrant"
        // The keys under which the input screen returns its result bundle and its fields.
        private const val INPUT_RESULT = "input_result"
        private const val INPUT_NAME = "input_name"
        private const val INPUT_PHONE = "input_phone"

        // Falls back to an empty bundle when the fragment has no arguments
        private inline fun <reified Args : NavArgs> Fragment.safeNavArgs() =
            NavArgsLazy(Args::class) { arguments ?: Bundle.EMPTY }
    }

    /**
     * The review runs only when an activity is found and is not destroyed.
     */
    private fun requestAppReview() {
        if (context.activity()?.isDestroyed == false
            && appReview.isEligibleForReview(YARD_PERMANENT_INTERACTIONS_REVIEW)
        ) {
            // The counter goes back to 0 only after requestReview returns. Because lifecycleScope
            // is used, the reset is skipped if the fragment is destroyed first.
            lifecycleScope.launch {
                appReview.requestReview(requireActivity(), YARD_PERMANENT_INTERACTIONS_REVIEW)
                yardPreferences.edit {
                    putInt(SP_KV_YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT, 0)
                }
            }
        }
    }
}
