/*
 * Shared base for the auth screens. On attach it builds the auth component and injects the fields,
 * which must happen before the view model is first used. It then sets up the host activity's
 * action bar, white window background and light status bar, and logs the screen event once the
 * view exists. It also offers shared actions: opening synchronization, copying text and a
 * no-internet snackbar, each of which logs analytics through the shared view model.
 */
package net.calmelor.feature.auth_impl.presenter.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.auth_impl.R as AuthR
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.di.AuthComponentProvider
import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.utils.ClipboardHelper
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.utils.getParamsFromIntent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * Subclasses supply the layout and the screenName event logged in onViewCreated.
 */
internal abstract class BaseAuthFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    @Inject lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject lateinit var appConfig: AppConfig

    @Inject lateinit var sectionNavigator: SectionNavigator

    @Inject lateinit var forDevelopersFeatureApi: ForDevelopersFeatureApi

    @Inject lateinit var clipboardHelper: ClipboardHelper

    @Inject lateinit var viewModelFactory: ViewModelFactory

    protected abstract val screenName: AuthEvent

    /**
     * The cast throws if the host activity is not an AppCompatActivity; every lifecycle step below
     * relies on it.
     */
    val currentActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    var title: String = String.empty()
        set(value) {
            currentActivity.supportActionBar?.title = value
            field = value
        }

    /**
     * Filled in onViewCreated from versionName and preciseVersionCode formatted into the version
     * string resource.
     */
    var versionText: String = String.empty()
    /**
     * Created lazily by the injected factory, so its first access in onViewCreated must follow the
     * injection in onAttach.
     */
    private val viewModel: BaseAuthViewModel by viewModels { viewModelFactory }

    /**
     * Lifecycle state callbacks
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised from the application before component is read on the
        // next line.
        AuthComponentProvider.initAndGet(requireActivity().application)
        AuthComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Action bar and background are configured before super.onCreate, using the activity
        // already available after attach.
        currentActivity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        currentActivity.window.setBackgroundDrawableResource(R.color.white)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        setColorStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackEvent(screenName)
        versionText = getString(AuthR.string.auth_screen_version, appConfig.versionName, appConfig.preciseVersionCode.toString())
    }

    /**
     * Actions
     */
    internal fun navigateToSynchronization() {
        // If the activity has no intent, null params are passed to the navigator.
        val params = requireActivity().intent?.let(::getParamsFromIntent)
        sectionNavigator.toSection(requireActivity(), AppSection.SYNCHRONIZATION, params)
    }

    internal fun copyText(text: String) {
        // The click is logged before the copy and the confirmation snackbar.
        viewModel.trackEvent(AuthEvent.AUTH_VERSION_CLICK)
        clipboardHelper.copy(getString(AuthR.string.auth_screen_version_label), text)
        showOnTopSnackbar(AuthR.string.auth_screen_copy)
    }

    internal fun showInternetError() {
        showOnTopSnackbar(
            getString(AuthR.string.auth_check_internet_connection),
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )

        // The toast event carries a type parameter set to the no-internet value.
        viewModel.trackEvent(
            AuthEvent.AUTH_TOAST_VIEW,
            bundleOf(AuthParam.TYPE.value to AuthParam.NO_INTERNET.value)
        )
    }

    private fun setColorStatusBar() {
        // Light status bars means dark icons on the white background; it runs in onResume so it is
        // re-applied whenever the screen returns.
        val windowInsetsController = WindowCompat.getInsetsController(currentActivity.window, currentActivity.window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
    }
}
