/*
 * A settings screen with one switch that controls whether the map is the first tab. On attach, the
 * fragment injects the view model factory. When the view is created, it records the screen, sets
 * the title and binds the switch both ways. Stored settings set the switch, and user toggles save
 * through the view model and send a broadcast event. While the observer applies a stored value, it
 * removes the change listener so the update does not count as a user toggle.
 */
package net.calmelor.feature.parking_impl.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingSettingsBinding
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider

internal class ParkingSettingsFragment : Fragment(R.layout.fragment_parking_settings) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding: FragmentParkingSettingsBinding by viewBinding(FragmentParkingSettingsBinding::bind)

    private val viewModel: ParkingSettingsViewModel by viewModels {
        factory
    }

    /**
     * Injection has to finish before viewModel is first used, because the viewModels delegate
     * reads factory. initAndGet makes sure the component exists before getComponent is called.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item in the shared menu, so this screen shows no options items. The
        // callback only runs because onViewCreated calls setHasOptionsMenu(true).
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackScreen()
        activity?.setTitle(net.calmelor.android.library.core_common_ui.R.string.settings_title)
        setHasOptionsMenu(true)
        // The observer sets the switch from the stored flag, so restoring its saved state is not needed.
        binding.switchMapMainScreen.isSaveEnabled = false

        viewModel.settings.observe(
            viewLifecycleOwner,
            settingsObserver
        )
        // The listener is attached here as well, so a toggle made before the first settings value
        // arrives is still saved.
        setSwitchMapMainScreenListener()
    }

    /**
     * A null value leaves the switch as it is.
     */
    private val settingsObserver = Observer<Settings?> { settings ->
        settings?.let {
            // Without this, setting isChecked would fire the listener, save the same value again
            // and send an event. The save could trigger the observer again.
            binding.switchMapMainScreen.setOnCheckedChangeListener(null)
            binding.switchMapMainScreen.isChecked = it.isMapFirstTabItem
            setSwitchMapMainScreenListener()
        }
    }

    private fun setSwitchMapMainScreenListener() {
        binding.switchMapMainScreen.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateIsMapFirstTabItem(isChecked)
            // Each toggle saves the new value and sends the event that matches its direction.
            if (isChecked) {
                EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_SETTING_ENABLE_MAP_SECTION_MAIN)
            } else {
                EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_SETTING_DISABLE_MAP_SECTION_MAIN)
            }
        }
    }
}
