/*
 * Base fragment for profile screens, which wires each screen into the host activity and gives
 * subclasses shared actions. On attach it injects its fields from the profile component and, if
 * showActionBar is set, switches the activity to the action bar theme. On create it turns on up
 * navigation, and on each resume it sets the title from titleResId. It switches back to the
 * no-action-bar theme on detach. Subclasses call the internal helpers for links, logout, alerts
 * and back navigation. The private isOpenedByDeepLink flag links navigateBack to
 * handleBackPressedByActivity, so a subclass's back callback has to call the latter for that path
 * to work.
 */
package net.calmelor.feature.profile_impl.presenter.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.empty
import com.calmelor.extensions.handleInvocationError
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.invokeSafe

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.feature.profile_impl.R as ProfileR
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.profile_impl.data.analytics.ProfileMainAnalyticsEvent
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.di.ProfileComponentProvider
import net.calmelor.feature.profile_impl.presenter.factory.ProfileViewModelFactory
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_common_ui.base.RootInteractorInterface
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import timber.log.Timber

/**
 * The layout id goes straight to BaseFragment. Subclasses supply screenName and titleResId, and
 * either may be null.
 */
abstract class BaseProfileFragment(
    @LayoutRes layoutRes: Int
) : BaseFragment(layoutRes) {

    @Inject
    lateinit var addressFeatureApi: AddressFeatureApi

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    @Inject
    lateinit var advertisingComponentApi: AdvertisingComponentApi

    /**
     * This is read only in onAttach, so it decides whether the action bar theme is set. onDetach
     * switches to the no-action-bar theme either way.
     */
    open val showActionBar: Boolean = true

    /**
     * Only navigateBack sets this, and nothing in this class clears it. Once set, every later
     * handleBackPressedByActivity call for this instance returns true.
     */
    private var isOpenedByDeepLink: Boolean = false

    protected abstract val screenName: ScreenEvent?

    protected abstract val titleResId: Int?

    private val viewModel by viewModels<BaseProfileViewModel> { viewModelFactory }

    /**
     * This is resolved on first use in onAttach, after super.onAttach. It is null when the host
     * context doesn't implement RootInteractorInterface, and then both theme calls do nothing.
     */
    private val rootInteractorInterface by lazy { requireContext() as? RootInteractorInterface }
    /**
     * This throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    private val currentActivity get() = (requireActivity() as AppCompatActivity)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is called. Injection must finish
        // before the view model is first used, since its factory is an injected field.
        ProfileComponentProvider.initAndGet(requireActivity().application)
        ProfileComponentProvider.getComponent().inject(this)
        if (showActionBar) {
            rootInteractorInterface?.setActionBarTheme()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        currentActivity.supportActionBar?.also {
            // A null titleResId gives an empty title, so a previous screen's title is cleared.
            val title = titleResId?.let { resId -> getString(resId) } ?: String.empty()
            it.title = title
        }
    }

    override fun onDetach() {
        super.onDetach()
        rootInteractorInterface?.setNoActionBarTheme()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    internal fun clearViews() {
        hideKeyboard()
        clearFocus()
    }

    internal fun openLink(action: String, uri: String) {
        val faqIntent = Intent(action, Uri.parse(uri))
        faqIntent.invokeSafe(
            requireActivity().application,
            this::startActivity
        ) { error ->
            Timber.w("Couldn't open link: $uri")
            // When invokeSafe reports an error, the uri is logged and the error goes to
            // handleInvocationError with the fragment's context.
            error.handleInvocationError(requireContext())
        }
    }

    internal fun logout() {
        // This opens the AUTH section as a single task first and then asks the view model to log
        // out.
        sectionNavigator.toSectionSingleTask(requireActivity(), AppSection.AUTH)
        viewModel.logout()
    }

    /** The screen's nav controller, or null while the fragment is not added. */
    internal fun getNavController(): NavController? = if (isAdded) findNavController() else null

    /**
     * While a back stack entry exists, this sets the flag and sends back through the activity. The
     * subclass callback then calls handleBackPressedByActivity. popBackStack runs only when there
     * is no current entry, and it does nothing when the fragment is not added.
     */
    internal fun navigateBack() {
        getNavController()?.let { navController ->
            if (navController.currentBackStackEntry != null) {
                // Back press is then handled by the activity, see handleBackPressedByActivity
                isOpenedByDeepLink = true
                requireActivity().onBackPressed()
                return
            }
        }
        getNavController()?.popBackStack()
    }

    internal fun showErrorAlert(message: String? = null) {
        showStateAlert(
            getString(R.string.error_state_unknown_title),
            message ?: getString(R.string.error_state_unknown_subtitle)
        )
    }

    /**
     * Both actions have defaults. Passing null leaves that button as a no-op. Dismissing the
     * alert, which is the fifth argument, runs the negative action too.
     */
    internal fun showNoProfileAlert(
        onPositiveAction: (() -> Unit)? = { toAuth() },
        onNegativeAction: (() -> Unit)? = { toPreviousScreen() }
    ) {
        viewModel.trackAnalytics(ProfileMainAnalyticsEvent.PROFILE__OFFER_PHONE_AUTH__)
        showStateAlert(
            ProfileR.string.profile_alert_no_profile_title,
            ProfileR.string.profile_alert_no_profile_subtitle,
            getString(ProfileR.string.profile_alert_no_profile_action_positive) to { onPositiveAction?.invoke() },
            getString(ProfileR.string.profile_alert_no_profile_action_negative) to { onNegativeAction?.invoke() },
            { onNegativeAction?.invoke() }
        )
    }

    private fun toAuth() {
        // The agreed event is tracked before logout leaves the screen.
        viewModel.trackAnalytics(ProfileMainAnalyticsEvent.PROFILE__OFFER_PHONE_AUTH__AGREED)
        logout()
    }

    internal fun toPreviousScreen() {
        clearViews()
        navigateBack()
    }

    /**
     * This returns true when it has taken over the back press. The callback is removed before the
     * press is sent again, so the activity passes it to the next handler instead of looping back
     * here.
     */
    internal fun handleBackPressedByActivity(onPressedCallback: OnBackPressedCallback): Boolean =
        if (isOpenedByDeepLink) {
            onPressedCallback.remove()
            requireActivity().onBackPressed()
            true
        } else {
            false
        }

    internal fun View.showKeyboard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
