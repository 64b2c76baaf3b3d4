/*
 * Shows an elevator card from two LiveData streams of YardElevatorViewModel. The elevator stream
 * decides whether the fragment's whole view is shown or hidden. The latest service availability is
 * kept in a field and checked only when the card is tapped. A tap either opens the elevator web
 * section with the elevator url or shows a block alert. Injection in onAttach has to run before
 * viewModel is first read, because the viewModels delegate needs factory.
 */
package net.calmelor.feature.yard_impl.presentation.elevator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardElevatorBinding
import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator
import net.calmelor.feature.yard_impl.data.model.YardBlockingInfo
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.showBlockAlert
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Фрагмент с блоком лифта
 */
class YardElevatorFragment : Fragment() {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var sectionNavigator: SectionNavigator
    private val viewModel: YardElevatorViewModel by viewModels { factory }

    /**
     * Assigned in each onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding: FragmentYardElevatorBinding
    /**
     * Holds the last value emitted by serviceAvailability. It stays null until the first emission,
     * and while it is null a tap is not blocked.
     */
    private var serviceAvailability: YardServicesAvailability? = null

    override fun onAttach(context: Context) {
        // The component is set up from the application before inject. Both happen before
        // super.onAttach, so factory is ready before the lazy viewModels delegate reads it.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentYardElevatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for the next view.
        viewModel.yardElevator.observe(viewLifecycleOwner, yardElevatorObserver)
        viewModel.serviceAvailability.observe(viewLifecycleOwner, serviceAvailabilityObserver)
    }

    private val yardElevatorObserver = Observer<YardElevator?> { yardElevator ->
        if (yardElevator != null) {
            showElevatorCard(yardElevator)
        } else {
            hideElevatorCard()
        }
    }

    private val serviceAvailabilityObserver = Observer<YardServicesAvailability?> {
        serviceAvailability = it
    }

    private fun showElevatorCard(yardElevator: YardElevator) {
        // Without a url the method returns early, so the card is neither filled nor made visible.
        val url = yardElevator.url ?: return

        binding.yardElevatorEntrance.text = yardElevator.name
        binding.yardElevatorCard.setOnClickListener { onCardClick(url) }

        // Changes the visibility of the fragment's root view, not only the card, and
        // hideElevatorCard changes the same view.
        view?.setVisible()
    }

    private fun onCardClick(url: String) {
        val available = serviceAvailability
        // With null availability the web section opens. With isAvailable false the alert is shown
        // with its blockingInfo instead.
        if (available != null) {
            if (available.isAvailable) {
                toElevatorWeb(url)
            } else {
                showBlockInfo(available.blockingInfo)
            }
        } else {
            toElevatorWeb(url)
        }
    }

    private fun showBlockInfo(blockingInfo: YardBlockingInfo) {
        // toSection is passed as a function reference that takes an AppSection.
        showBlockAlert(blockingInfo, ::toSection)
    }

    private fun toElevatorWeb(url: String) {
        // The web section gets the url in its extras under URL_KEY.
        val extras = mapOf(URL_KEY to url)
        sectionNavigator.toSection(requireActivity(), AppSection.YARD_ELEVATOR_WEB, extras)
    }

    /**
     * Перейти в раздел
     *
     * @param section Раздел
     */
    private fun toSection(section: AppSection) {
        sectionNavigator.toSection(requireActivity(), section)
    }

    private fun hideElevatorCard() {
        view?.setGone()
    }

    companion object {
        private const val URL_KEY = "url"
    }
}
