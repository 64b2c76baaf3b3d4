/*
 * Shows one switch for a smart device's simulation flag and keeps it in step with the view model.
 * Flipping the switch sends the device id and the new state through `setHandsetState`, and the
 * view model's `imitationStatus` LiveData then drives the switch. Loading disables it; success
 * sets it to the returned value and enables it; error flips it back without sending another
 * request. Injection in `onAttach` has to finish before the lazy `viewModel` is first read in
 * `onViewCreated`, because the factory comes from that injection.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.imitation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast
import com.calmelor.extensions.toBool
import javax.inject.Inject
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.android.feature.smart_sockets_impl.databinding.SocketImitationBinding
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.models.UIState

class SocketImitationFragment : BaseFragment(R.layout.socket_imitation) {
    @Inject
    lateinit var factory: ViewModelFactory
    private val binding by viewBinding(SocketImitationBinding::bind)
    private val viewModel: SocketImitationViewModel by viewModels { factory }
    private val args: SocketImitationFragmentArgs by navArgs()
    /**
     * Held in a field so the error path can detach and reattach this same instance around a
     * programmatic change.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> setHandsetState(isChecked) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is created or fetched before `getComponent` is called, so `factory` is set
        // before the `viewModels` delegate first uses it.
        SmartSocketsComponentProvider.initAndGet(requireActivity().application)
        SmartSocketsComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.imitationStatus.observe(viewLifecycleOwner, switchImitationStateObserver)
        with(binding.imitationSwitch) {
            // Set before the listener is attached, so showing the stored state sends no request; a
            // null simulation value shows as off.
            isChecked = args.smartDeviceUi.simulation?.toBool() ?: false
            setOnCheckedChangeListener(checkListener)
        }
    }

    private val switchImitationStateObserver = Observer<UIState<Boolean>?> { data ->
        data ?: return@Observer
        binding.imitationSwitch.run {
            data.handleState(successDelegate = { isChecked ->
                this@SocketImitationFragment.showToast(getString(R.string.socket_imitation_edit_status_success))
                this.isChecked = isChecked
                this.isEnabled = true
            },
                errorDelegate = {
                    this@SocketImitationFragment.showToast(getString(R.string.socket_imitation_edit_status_false))
                    // Puts a failed toggle back, sending nothing; a failure delivered again to a new view
                    // finds its switch enabled and already restored.
                    if (!this.isEnabled) {
                        setOnCheckedChangeListener(null)
                        // Only `loadingDelegate` disables the switch, so a disabled switch still
                        // shows the user's failed flip: on→failed turns it back off.
                        this.isChecked = !this.isChecked
                        setOnCheckedChangeListener(checkListener)
                    }
                    this.isEnabled = true
                },
                loadingDelegate = {
                    this.isEnabled = false
                })
        }
    }

    /**
     * The switch keeps the user's new position while the request runs; the observer confirms it or
     * reverts it later.
     */
    private fun setHandsetState(isChecked: Boolean) {
        viewModel.setImitationStatue(
            id = args.smartDeviceUi.id,
            imitationStatus = isChecked
        )
    }
}
