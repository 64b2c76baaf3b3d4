/*
 * Opens a screen that decides where an intercom goes next, using the DomofonRelays passed in its
 * navigation arguments. Once the view exists, it asks the view model to load information for those
 * relays and observes the resulting IntercomPreloadResult. A result carrying camera info leads to
 * the player screen, and a result without it leads to the detail screen. Injection has to finish
 * in onAttach, before the view model is first accessed.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details.preload

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_api.data.PlayerMenuType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomPreloadResult
import net.calmelor.feature.yard_impl.di.YardComponentProvider

class IntercomPreloadFragment : Fragment(R.layout.fragment_intercom_preload) {

    /**
     * Filled by the injection in onAttach, and also used as the factory for viewModel, so
     * viewModel must not be touched before onAttach runs.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<IntercomPreloadViewModel> { factory }
    private val args: IntercomPreloadFragmentArgs by navArgs()
    /**
     * Read lazily because navArgs can only parse the arguments once the fragment has them.
     */
    private val intercomRelays: DomofonRelays by lazy { args.intercomRelays }

    private val preloadResultObserver = Observer<IntercomPreloadResult> {
        // Null emissions are ignored, so only a real result triggers navigation.
        if (it != null) onInfoLoaded(it)
    }

    override fun onAttach(context: Context) {
        // The component is initialised before getComponent is called.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadInfo()
        initObservers()
    }

    private fun loadInfo() {
        viewModel.loadInfo(intercomRelays)
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.preloadResult.observe(viewLifecycleOwner, preloadResultObserver)
    }

    private fun onInfoLoaded(preload: IntercomPreloadResult) {
        val type = preload.menuType
        val cameraInfo = preload.cameraInfo
        val muteArchive = preload.muteArchive
        val hasUdr = preload.hasUdr
        // Having no camera means there is nothing to play, so the flow falls back to the detail
        // screen.
        if (cameraInfo == null) {
            navigateToDetail()
            return
        }

        navigateToPlayer(type, cameraInfo, muteArchive, hasUdr)
    }

    private fun navigateToPlayer(
        type: PlayerMenuType,
        info: CameraInfo,
        muteArchive: Boolean,
        hasUdr: Boolean
    ) {
        val destination = findNavController().currentDestination
        // Navigates only while this preload screen is still the current destination, so a repeated
        // result cannot start navigation from a different screen.
        if (destination?.id == R.id.intercomPreload) {
            findNavController().safeNavigate(
                IntercomPreloadFragmentDirections.toPlayer(
                    cameraInfo = info,
                    cameraSourceType = CameraSourceType.INTERCOM,
                    relayId = args.intercomRelays.relayId,
                    playerMenuType = type.name,
                    showDatePicker = args.showDatePicker,
                    muteArchive = muteArchive,
                )
            )
        }
    }

    private fun navigateToDetail() {
        findNavController().safeNavigate(
            IntercomPreloadFragmentDirections.toDetail(
                intercomRelays = args.intercomRelays,
                hasIntercomSingle = args.hasIntercomSingle
            )
        )
    }
}
