/*
 * Runs the startup synchronization screen. It checks the stored token through the view model,
 * enqueues a unique WorkManager sync job, and moves to the home root section when that job
 * succeeds or the splash animation ends. onAttach injects dependencies, reads navigation params
 * from the activity intent and starts the token check before any view exists. onViewCreated then
 * adds the launch screen child fragment and attaches the LiveData observers. A 401 from the token
 * check sets isFailureToken, which stops the animation-end path from navigating home while the
 * logout handler takes over; other check failures still start the sync.
 */
package net.calmelor.feature.synchronization_impl.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.synchronization_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.synchronization_impl.analytics.SynchronizationAnalyticsEvents
import net.calmelor.feature.synchronization_impl.di.SynchronizationComponent
import net.calmelor.feature.synchronization_impl.di.SynchronizationComponentProvider
import net.calmelor.feature.synchronization_impl.workers.SynchronizationWorker
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.utils.setActionBarVisible
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.core_navigation.utils.getParamsFromIntent
import net.calmelor.library.logout_api.LogoutFeatureApi

import timber.log.Timber

internal class SynchronizationFragment : BaseFragment(R.layout.synchronization_fragment) {

    /**
     * The provider is initialised with the application before the component is read.
     * requireActivity therefore means the first access must come after the fragment is attached,
     * and onAttach is that first access.
     */
    private val component: SynchronizationComponent by lazy {
        SynchronizationComponentProvider.initAndGet(requireActivity().application)
        SynchronizationComponentProvider.getComponent()
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: SynchronizationViewModel by viewModels { factory }

    @Inject
    lateinit var logoutFeatureApi: LogoutFeatureApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private var params: HashMap<String, String> = HashMap()
    private var isFailureToken = false

    /**
     * Any result that is not a Failure starts the sync work.
     */
    private val checkTokenObserver = Observer<Result<String>> {
        if (it is Result.Failure) {
            onFailureCheckToken(it.errorCode, it.errorMessage)
        } else {
            startSyncUserDataWork()
        }
    }

    /**
     * Only the first WorkInfo in the list is read, and an empty list is ignored. Enqueued, running
     * and other states cause no action.
     */
    private val syncStateObserver = Observer<List<WorkInfo>> { workInfoList ->
        workInfoList.getOrNull(0)?.let {
            when (it.state) {
                WorkInfo.State.SUCCEEDED -> onSuccessSync()
                WorkInfo.State.FAILED -> onErrorSync()
                else -> {}
            }
        }
    }

    /**
     * Navigates home once the animation has finished, unless the token was rejected. onSuccessSync
     * detaches this observer, so after a successful sync a later animation end does nothing here.
     */
    private val animationEndObserver = Observer<Boolean> { isAnimationEnd ->
        if (isAnimationEnd && !isFailureToken) {
            SectionNavigator.toRootSection(requireActivity(), RootPage.HOME, params)
        }
    }

    internal fun getSplashScreenAnimation() = viewModel.splashScreenAnimation

    fun onAnimationEnd() = viewModel.onAnimationEnd()

    /**
     * Injection must come before any access to viewModel, because the viewModels delegate reads
     * factory. checkToken is fired this early so its result can already be waiting when the
     * observers attach in onViewCreated.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        params = getParamsFromIntent(requireActivity().intent)
        viewModel.checkToken()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpLaunchIcon()
        setUpWindow()
        setUpObservers()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpObservers() {
        viewModel.checkToken.observe(viewLifecycleOwner, checkTokenObserver)
        viewModel.animationState.observe(viewLifecycleOwner, animationEndObserver)
    }

    /**
     * KEEP leaves an already queued or running job with this name in place instead of starting a
     * second one, so repeated token results do not duplicate the sync.
     */
    private fun startSyncUserDataWork() {
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                UNIQUE_SYNC_WORK_NAME,
                ExistingWorkPolicy.KEEP,
                SynchronizationWorker.startSyncWork()
            )

        // The observation is bound to the view lifecycle, so status updates stop when the view is
        // destroyed.
        WorkManager.getInstance(requireContext())
            .getWorkInfosForUniqueWorkLiveData(UNIQUE_SYNC_WORK_NAME)
            .observe(viewLifecycleOwner, syncStateObserver)
    }

    private fun onFailureCheckToken(errorCode: Int?, errorMessage: String?) {
        // Only code 401 counts as an invalid token. A null code or any other value falls through
        // to the sync anyway.
        if (errorCode == 401) {
            isFailureToken = true
            logoutFeatureApi.authorizationRevokeHandler.handleInvalidAuth(
                requireActivity(),
                AppSection.AUTH,
                params
            )
            Timber.tag("Synchronization").e("Expired or invalid token")
        } else {
            startSyncUserDataWork()
            Timber.tag("Synchronization").e("$errorMessage on checking token")
        }
    }

    private fun onSuccessSync() {
        SectionNavigator.toRootSection(requireActivity(), RootPage.HOME, params)
        // Removing the animation observer keeps a later animation end from navigating a second
        // time.
        viewModel.animationState.removeObserver(animationEndObserver)
    }

    /**
     * A failed sync is only tracked for analytics and triggers no navigation, so only the
     * animation observer can still move the user on.
     */
    private fun onErrorSync() {
        viewModel.trackEvent(SynchronizationAnalyticsEvents.SYNCHRONIZATION_FAILURE)
    }

    /**
     * Hosts the view model's launch screen fragment in the scene container.
     * commitAllowingStateLoss lets the transaction run even after state was saved, but the change
     * may then be lost on restore.
     */
    private fun setUpLaunchIcon() {
        childFragmentManager
            .beginTransaction()
            .add(R.id.scene, viewModel.launchScreen)
            .commitAllowingStateLoss()
    }

    /**
     * Hides the action bar and keeps the soft keyboard hidden while this screen is shown.
     */
    private fun setUpWindow() {
        val activity = requireActivity()
        activity.setActionBarVisible(false)
        activity.window
            .setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
    }

    companion object {
        private const val UNIQUE_SYNC_WORK_NAME = "synchronization_work"
    }
}
