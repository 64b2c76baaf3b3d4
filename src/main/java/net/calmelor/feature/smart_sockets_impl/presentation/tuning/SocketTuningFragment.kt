/*
 * Walks the user through setting up a smart socket on Wi-Fi inside a bottom sheet whose
 * tuningScreens container shows one page at a time through displayedChild. The view model factory
 * is injected in onAttach, so it is ready before the lazily created view model is first used. The
 * start page's button sends the typed Wi-Fi name and password to the view model. The view model's
 * tuningState LiveData drives the rest: each state either switches page by a companion index, sets
 * a progress message on the connection page, or dismisses the sheet.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.tuning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setInvisible

import javax.inject.Inject

import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.android.feature.smart_sockets_impl.databinding.SocketTuningBinding
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider
import net.calmelor.feature.smart_sockets_impl.presentation.TuningSocketsStates

class SocketTuningFragment: BottomSheetDialogFragment() {
    @Inject
    lateinit var factory: ViewModelFactory
    private val binding by viewBinding(SocketTuningBinding::bind)
    /**
     * Created lazily on first access with the injected factory, so nothing may read it before
     * onAttach has run.
     */
    private val viewModel by viewModels<SmartSocketTuningViewModel> { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initAndGet must come before getComponent so the component exists when inject fills the
        // factory.
        SmartSocketsComponentProvider.initAndGet(requireActivity().application)
        SmartSocketsComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here because the viewBinding delegate only binds a view that already exists.
        return inflater.inflate(R.layout.socket_tuning, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only once the view lifecycle is started, after this method returns, so
        // a current state overrides the start page set next.
        initObservers()
        setupTuningStartView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent)
    }

    private fun setupTuningStartView() = binding.run {
        tuningScreens.displayedChild = TUNING_START
        tuningStart.tuningNext.setOnClickListener {
            onNextClick()
        }
        tuningManualInstructions.tuningNext.setOnClickListener {
            viewModel.onManualTuning()
        }
        // Fills the name field with the view model's current Wi-Fi; the user can still edit it
        // before pressing next.
        tuningStart.tuningWifiName.setText(viewModel.currentWifi)
    }

    private fun setupTuningManualFinishView() = binding.run {
        tuningManualFinish.tuningManualFinishText.text = root.resources.getString(R.string.smart_sockets_manual_finish_main_text)
    }

    private fun initObservers() {
        viewModel.tuningState.observe(viewLifecycleOwner, tuningStateObserver)
    }

    private fun onNextClick() = with(viewModel) {
        // Without permission the click does nothing: no page change and no credentials saved.
        if(!hasPermission) return@with

        toManualInstructions()

        saveWifiParams(
            ssid = binding.tuningStart.tuningWifiName.text.toString(),
            pass = binding.tuningStart.tuningWifiPassword.text.toString()
        )
        // Sets the finish page text now, ahead of the MANUAL_FINISH state that shows that page.
        setupTuningManualFinishView()
    }

    /**
     * States not listed leave the view as it is; progress states change only the text on the
     * connection page.
     */
    private val tuningStateObserver = Observer<TuningSocketsStates> { state ->
        with(binding) {
            when(state) {
                TuningSocketsStates.START -> tuningScreens.displayedChild = TUNING_START

                TuningSocketsStates.MANUAL_INSTRUCTIONS -> tuningScreens.displayedChild =
                    TUNING_MANUAL_INSTRUCTIONS

                TuningSocketsStates.CONNECTION -> tuningScreens.displayedChild = TUNING_CONNECTION

                TuningSocketsStates.MANUAL_FINISH -> tuningScreens.displayedChild =
                    TUNING_MANUAL_FINISH

                TuningSocketsStates.SOCKET_NOT_FOUND -> {
                    tuningConnect.tuningProgressText.text = getString(R.string.smart_sockets_not_found)
                    // Only the not-found state hides the progress indicator; later messages do not
                    // show it again here.
                    tuningConnect.tuningProgress.setInvisible()
                }

                TuningSocketsStates.SOCKET_FOUND -> tuningConnect.tuningProgressText.text =
                    getString(R.string.smart_sockets_found)

                TuningSocketsStates.API_REQUEST -> tuningConnect.tuningProgressText.text =
                    getString(R.string.tuning_call_api)

                TuningSocketsStates.API_OK -> tuningConnect.tuningProgressText.text =
                    getString(R.string.tuning_connect_to_socket)

                TuningSocketsStates.API_ERROR -> tuningConnect.tuningProgressText.text =
                    getString(R.string.tuning_server_error)

                TuningSocketsStates.CONNECTED_TO_SOCKET -> tuningConnect.tuningProgressText.text =
                    getString(R.string.tuning_share_wifi)

                // FINISHED closes the whole sheet rather than switching page.
                TuningSocketsStates.FINISHED -> dismiss()
                else -> Unit
            }
        }
    }

    /**
     * Child positions inside tuningScreens; they must match the order of pages in the
     * socket_tuning layout.
     */
    companion object {
        const val TUNING_START = 0
        const val TUNING_WIFI_CHECK = 1
        const val TUNING_MANUAL_INSTRUCTIONS = 2
        const val TUNING_CONNECTION = 4
        const val TUNING_MANUAL_FINISH = 5
    }
}
