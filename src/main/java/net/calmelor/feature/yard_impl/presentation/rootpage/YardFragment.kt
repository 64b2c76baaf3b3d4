/*
 * Shows the yard section as a page whose nested navigation graph depends on access state. On every
 * resume the view model refreshes access info, and the observers turn it into either the full yard
 * graph or the access graph. Graph switches are deferred into a coroutine tied to the view
 * lifecycle that runs only while RESUMED, and each new request cancels the previous one. Before
 * replacing the graph, the fragment checks whether the target graph is already active, so repeated
 * emissions do not reset navigation.
 */
package net.calmelor.feature.yard_impl.presentation.rootpage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_impl.data.model.YardProfileAccess
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_common.base.PageFragment

class YardFragment : PageFragment(R.layout.fragment_yard) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: YardViewModel by viewModels { factory }

    override val viewAnalyticsEvent: CoreAnalyticsEvent = CoreAnalyticsEvent.YARD
    override val pageClickAnalyticsEvent: CoreAnalyticsEvent = CoreAnalyticsEvent.LOWER_MENU__YARD

    /**
     * The component is initialised from the application before getComponent is called, and
     * injection runs before super.onAttach.
     */
    override fun onAttach(context: Context) {
        val app = requireActivity().application
        YardComponentProvider.initAndGet(app)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshAccessInfo()
    }

    private fun setObservers() {
        viewModel.accessInfo.observe(this.viewLifecycleOwner, accessInfoObserver)
        viewModel.forceSwitchToMainScreen.observe(this.viewLifecycleOwner, forceSwitchToMainScreenObserver)
    }

    /**
     * The full graph is chosen only when both flags are true, so hasAddrAuth true with
     * hasProfileAccess false still selects the access graph.
     */
    private val accessInfoObserver = Observer<YardProfileAccess> {
        postSwitchGraph(
            if (it.hasAddrAuth && it.hasProfileAccess) R.navigation.nav_graph_yard
            else R.navigation.nav_graph_yard_access
        )
    }

    /**
     * Selects the full yard graph whatever the latest access info says.
     */
    private val forceSwitchToMainScreenObserver = Observer<Unit> {
        postSwitchGraph(R.navigation.nav_graph_yard)
    }

    private var switchGraphJob: Job? = null

    /**
     * Cancelling the old job means only the latest requested graph is applied. repeatOnLifecycle
     * reruns switchGraph on every return to RESUMED, and isCurrentGraph turns those repeats into
     * no-ops.
     */
    private fun postSwitchGraph(graphResId: Int) {
        switchGraphJob?.cancel()
        switchGraphJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                switchGraph(graphResId)
            }
        }
    }

    internal fun switchGraph(graphResId: Int) {
        // Проверка от дублирования
        if (isCurrentGraph(graphResId)) return
        // Все ок, не дублируем
        val navController = this.navController ?: return
        val graphInflated = navController.navInflater?.inflate(graphResId) ?: return
        this.navController?.setGraph(graphInflated, arguments)
    }

    /**
     * Maps a navigation resource to the id of its root graph, and unknown resources count as not
     * current. A graph with no current destination is treated as not yet set. An
     * IllegalStateException from the controller yields false, so the switch proceeds.
     */
    private fun isCurrentGraph(graphResId: Int): Boolean {
        return try {
            val graph = navController?.graph ?: return false
            val destination = navController?.currentDestination
            val targetGraphId = when (graphResId) {
                R.navigation.nav_graph_yard -> R.id.nav_graph_yard
                R.navigation.nav_graph_yard_access -> R.id.navGraphYardAccess
                else -> return false
            }
            graph.id == targetGraphId && destination != null
        } catch (ignore: IllegalStateException) {
            false
        }
    }

    companion object {
        /**
         * The section is stored under "yardMainSectionParam", and switchGraph later passes these
         * arguments to setGraph, so the value reaches the chosen graph.
         */
        fun newInstance(openSection: String?): YardFragment {
            val arguments = bundleOf(
                "yardMainSectionParam" to openSection
            )
            return YardFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
