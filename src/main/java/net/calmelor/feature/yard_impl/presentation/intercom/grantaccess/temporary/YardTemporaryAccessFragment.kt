/*
 * Fragment for one page of the yard intercom screen that lets the user create, copy, share and
 * delete a temporary guest code. It reacts to three view model streams: the guest code state,
 * which picks the layout, and the create and delete results, which drive a loading placeholder and
 * snackbar messages. Copying the code, or coming back to the grant access destination after
 * sharing it, adds one to a counter stored in shared preferences. Once that counter reaches the
 * threshold, an app review is requested and the counter is reset to zero. Injection happens in
 * onAttach, before the view model factory and the review API are first used.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardGrantTepmoraryAccessBinding
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.call_api.models.IntercomGuestCode
import net.calmelor.feature.yard_impl.data.model.GuestCodeState
import net.calmelor.feature.yard_impl.data.model.YardBlockingInfo
import net.calmelor.feature.yard_impl.data.model.showBlockAlert
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.extensions.capitalized
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import timber.log.Timber
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR

internal class YardTemporaryAccessFragment : YardPageFragment(R.layout.fragment_yard_grant_tepmorary_access) {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    /**
     * Lazy so that the injected API is read only after onAttach has filled it in; its first use is
     * setAppReviewLauncher in onViewCreated.
     */
    private val appReview: AppReview by lazy {
        appReviewFeatureApi.appReview()
    }

    /**
     * In-memory copy of the persisted counter. It is reloaded from preferences before every
     * increment, so it only mirrors the last value written by this fragment.
     */
    private var temporaryAccessInteractionsCount = 0

    /**
     * Set by the share button and cleared in onResume, so only the first resume after a share can
     * count as an interaction.
     */
    private var hasGivenAccess = false


    override val pageTitleResId: Int = R.string.yard_code_temporary_tab

    private val viewModel by viewModels<YardTemporaryAccessViewModel> { factory }
    private val binding by viewBinding(FragmentYardGrantTepmoraryAccessBinding::bind)

    /**
     * Lazy because the activity is needed to open the preferences file; every read and write of
     * the interaction counter goes through this file.
     */
    private val yardPreferences by lazy {
        requireActivity().getSharedPreferences(YARD_PREF_KEY, Context.MODE_PRIVATE)
    }

    override fun onAttach(context: Context) {
        // The component is created if needed and injected before super.onAttach, so factory and
        // appReviewFeatureApi are set before anything can use them.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppReviewLauncher()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("AppReview: navController?.currentDestination=${navController?.currentDestination}")
        // Returning to the grant access screen after sharing the code counts as an interaction
        if (hasGivenAccess && navController?.currentDestination?.id == R.id.grantIntercomAccessFragment) {
            hasGivenAccess = false
            val now = System.currentTimeMillis()
            val sharedAccessTime = viewModel.sharedAccessTime.value
            // A stored share time of 0 skips counting altogether. A null value passes this check,
            // so the counter is still incremented, but the review check below is skipped.
            if (sharedAccessTime != 0L) {
                temporaryAccessInteractionsCount =
                    yardPreferences.getInt(YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT_KEY, 0) + 1
                yardPreferences.edit {
                    putInt(YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT_KEY, temporaryAccessInteractionsCount)
                }

                Timber.d("test RESUMED TEMP, temporaryAccessInteractionsCount=$temporaryAccessInteractionsCount")

                if (temporaryAccessInteractionsCount >= YARD_GRANT_ACCESS_INTERACTIONS_COUNT && sharedAccessTime != null) {
                    // Example: a share at 1_000_000 ms gives eligibleUntil = 1_000_000 + 1_800_000
                    // = 2_800_000. A resume at 2_000_000 requests a review, while one at 3_000_000
                    // does not, and the counter keeps its value either way.
                    val eligibleUntil = sharedAccessTime + APP_REVIEW_ELIGIBLE_WITHIN_TIME_MS
                    Timber.d("test temp access time now=$now, eligible until=$eligibleUntil")
                    if (now < eligibleUntil) {
                        requestAppReview()
                    }
                }
            }
        }
    }

    private fun setAppReviewLauncher() {
        appReview.init(
            registry = requireActivity().activityResultRegistry,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    private fun setObservers() {
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.createActionResult.observe(viewLifecycleOwner, createActionResultObserver)
        viewModel.deleteActionResult.observe(viewLifecycleOwner, deleteActionResultObserver)
    }

    /**
     * Any state other than the three named ones falls to the default layout, which is an enabled
     * create button wired to createCode.
     */
    private val stateObserver = Observer<GuestCodeState> { state ->
        when (state) {
            is GuestCodeState.NotSupported -> setNotSupportedState()
            is GuestCodeState.Blocked -> setBlockedState(state.blockingInfo)
            is GuestCodeState.Created -> setCreatedState(state.guestCode)
            else -> setDefaultState()
        }
    }

    /**
     * Null values are ignored so that an empty result does not touch the loading UI.
     */
    private val createActionResultObserver = Observer<UIState<String>> { state ->
        state ?: return@Observer
        onCreateAction(state)
    }

    private val deleteActionResultObserver = Observer<UIState<String>> { state ->
        state ?: return@Observer
        onDeleteAction(state)
    }

    /**
     * Loading shows the placeholder, and both success and error go through showActionMessage,
     * which hides it again.
     */
    private fun onCreateAction(state: UIState<String>) = state.handleState(
        successDelegate = ::onSuccessCreate,
        errorDelegate = ::onFailureCreate,
        loadingDelegate = ::showLoading
    )

    private fun onDeleteAction(state: UIState<String>) = state.handleState(
        successDelegate = ::onSuccessDelete,
        errorDelegate = ::onFailureDelete,
        loadingDelegate = ::showLoading
    )

    /**
     * The create button stays visible but is disabled, and no new listener is set here.
     */
    private fun setNotSupportedState() {
        hideCodeCard(enableButton = false)
    }

    /**
     * The button stays enabled, but a tap opens the block alert instead of creating a code; the
     * alert can navigate through toSection.
     */
    private fun setBlockedState(blockingInfo: YardBlockingInfo) {
        hideCodeCard()
        setCreateBtnListener {
            showBlockAlert(blockingInfo, this@YardTemporaryAccessFragment::toSection)
        }
    }

    private fun setCreatedState(guestCode: IntercomGuestCode) {
        setupCodeCard(guestCode)
        showCodeCard()
    }

    private fun setDefaultState() {
        hideCodeCard()
        setCreateBtnListener(viewModel::createCode)
    }

    private fun setupCodeCard(guestCode: IntercomGuestCode) {
        binding.yardTemporaryCode.text = guestCode.code.toString()
        // The expiration text is capitalized using the Russian locale whatever the device locale
        // is.
        binding.yardTemporaryCodeExpire.text = guestCode.codeExpiration.capitalized(Locale("ru"))
        binding.yardTemporaryDelete.setOnClickListener { viewModel.deleteCode() }
        // A copy counts as an interaction right away, with no time window, unlike the share path
        // that is checked in onResume.
        binding.yardTemporaryCodeCard.setOnClickListener {
            copyCode(guestCode.copyMessage)

            // The stored value is read again rather than taking the field, so a reset made in
            // requestAppReview is respected. Example: a stored 2 becomes 3, which meets the
            // threshold.
            temporaryAccessInteractionsCount =
                yardPreferences.getInt(YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT_KEY, 0) + 1
            yardPreferences.edit {
                putInt(YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT_KEY, temporaryAccessInteractionsCount)
            }

            Timber.d("AppReview: yard temporary access granted; temporaryAccessInteractionsCount=$temporaryAccessInteractionsCount")

            if (temporaryAccessInteractionsCount >= YARD_GRANT_ACCESS_INTERACTIONS_COUNT) {
                requestAppReview()
            }
        }
        binding.yardTemporaryCodeShare.setOnClickListener {
            // The flag is set before the chooser starts, so the resume that follows the chooser
            // sees it.
            hasGivenAccess = true
            shareCode(guestCode.copyMessage)
            // Records the share time that onResume later compares against the 30-minute window.
            viewModel.setHasSharedAccessTime()
        }
    }

    private fun setCreateBtnListener(action: () -> Unit) {
        binding.yardGrantTemporaryAccessBtn.setOnClickListener { action() }
    }

    private fun showCodeCard() = with(binding) {
        yardTemporaryCodeCard.setVisible()
        yardGrantTemporaryAccessBtn.setGone()
        yardTemporaryTitle.setText(R.string.yard_code_grant_temporary_title_ready)
        yardTemporarySubtitle.setText(R.string.yard_code_grant_temporary_subtitle_ready)
    }

    /**
     * The default argument keeps the button enabled; only the not-supported state passes false.
     */
    private fun hideCodeCard(enableButton: Boolean = true) = with(binding) {
        yardTemporaryCodeCard.setGone()
        yardGrantTemporaryAccessBtn.setVisible()
        yardGrantTemporaryAccessBtn.isEnabled = enableButton
        yardTemporaryTitle.setText(R.string.yard_code_grant_temporary_title)
        yardTemporarySubtitle.setText(R.string.yard_code_grant_temporary_subtitle)
    }

    private fun copyCode(message: String) {
        viewModel.copyToClipboard(CODE_LABEL, message)
        showOnTopSnackbar(getString(R.string.yard_code_copy_message))
    }

    private fun shareCode(message: String) {
        val shareText = getString(CoreCommonUiR.string.button_share)
        startActivity(
            Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                },
                shareText
            )
        )
        viewModel.trackEvent(AnalyticsEvent.YARD_TEMPORARY_CODE_SHARE)
        viewModel.trackScreen(ScreenEvent.YARD_TEMPORARY_CODE_SHARE)
    }

    private fun toSection(section: AppSection) = sectionNavigator.toSection(requireActivity(), section)

    private fun onSuccessCreate(answer: String) = showActionMessage(answer)

    /**
     * After a failed create the card is hidden and the button shown again, because showLoading hid
     * both.
     */
    private fun onFailureCreate(error: String?) {
        showActionMessage(error)
        hideCodeCard()
    }

    private fun onSuccessDelete(answer: String) = showActionMessage(answer)

    /**
     * After a failed delete the code card is restored, since showLoading hid it.
     */
    private fun onFailureDelete(error: String?) {
        showActionMessage(error)
        showCodeCard()
    }

    /**
     * A null or empty message shows no snackbar, but loading is still hidden.
     */
    private fun showActionMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            showOnTopSnackbar(message)
        }
        hideLoading()
    }

    /**
     * Both the card and the button are hidden. They come back only through a new state, a failure
     * handler, or a later create or delete result.
     */
    private fun showLoading() {
        binding.yardTemporaryCodeCard.setGone()
        binding.yardGrantTemporaryAccessBtn.setGone()
        binding.yardTemporaryCardPlaceholder.setVisible()
        binding.yardTemporaryCodeShimmer.startShimmer()
    }

    private fun hideLoading() {
        binding.yardTemporaryCardPlaceholder.setGone()
        binding.yardTemporaryCodeShimmer.stopShimmer()
    }

    /**
     * The request is skipped if there is no activity or it is destroyed. Eligibility and the
     * request share the same key string.
     */
    private fun requestAppReview() {
        val activity = context.activity()
        if (activity != null && !activity.isDestroyed) {
            if (appReview.isEligibleForReview("yardTemporaryAccessGrant")) {
                lifecycleScope.launch {
                    appReview.requestReview(requireActivity(), "yardTemporaryAccessGrant")
                    // The reset is written only after requestReview has been called, and only if
                    // the key was eligible. When it is not eligible, the counter keeps growing and
                    // every later interaction tries again.
                    yardPreferences.edit {
                        putInt(YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT_KEY, 0)
                    }
                }
            }
        }
    }


    companion object {
        private const val CODE_LABEL = "GuestCode"
        const val YARD_PREF_KEY = "intercom_history_pref"
        const val YARD_TEMPORARY_ACCESS_INTERACTIONS_COUNT_KEY = "yard_temporary_access_interactions_count"
        /**
         * Number of counted interactions at which a review request is first attempted.
         */
        const val YARD_GRANT_ACCESS_INTERACTIONS_COUNT = 3
        /**
         * 30 × 60 × 1000 = 1_800_000 ms, the window after a share within which a resume may
         * trigger a review.
         */
        const val APP_REVIEW_ELIGIBLE_WITHIN_TIME_MS = 30 * 60 * 1000L
    }
}
