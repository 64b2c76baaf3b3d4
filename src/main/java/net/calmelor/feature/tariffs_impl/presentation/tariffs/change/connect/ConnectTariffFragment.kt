/*
 * Runs a screen for connecting a tariff. The view model reports progress through
 * TariffConnectState values, and this fragment shows each one by switching a single view switcher
 * between start, progress, connect and result pages. onViewCreated asks for the tariff info and
 * subscribes to connectingState and openPhoneBook. Each state has its own render method, which
 * fills in views and then sets displayedChild from a Pages ordinal. Several states share the
 * result page, so those render methods rewrite its button visibility, labels and click listeners.
 * On the result page, the continue button's action depends on the StatusCheckout carried by the
 * change info.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.FragmentTariffsConnectBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.api.StatusCheckout
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

import timber.log.Timber

class ConnectTariffFragment : Fragment(R.layout.fragment_tariffs_connect) {

    /**
     * Set by TariffsComponentProvider in onAttach. The viewModels delegate reads it on first
     * access, so it must be injected before the view model is touched.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Bound to the fragment's view through the viewBinding delegate, so it is only usable while
     * the view exists.
     */
    private val binding: FragmentTariffsConnectBinding by viewBinding(FragmentTariffsConnectBinding::bind)
    private val viewModel: ConnectTariffViewModel by viewModels { factory }
    private val args: ConnectTariffFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on first use and kept for the fragment's lifetime.
     */
    private val tariffId: Int by lazy { args.tariffId }

    private val type: TariffType by lazy { args.type }

    /**
     * Asks the view model whether this tariff and type can be changed. The answer comes back as a
     * new connectingState value, not as a return value.
     */
    private val connectionListener = View.OnClickListener {
        viewModel.getInfoAboutChangeTariff(tariffId, type)
    }

    /**
     * Start runs initListeners again on top of the call in onViewCreated, which re-attaches the
     * start button listener and calls trackActivateService once more.
     */
    private val tariffsObserver = Observer<TariffConnectState> { connectionState ->
        when (connectionState) {
            is TariffConnectState.Start -> {
                initUiTariffInfo(connectionState.tariffInfo)
                initListeners()
            }

            is TariffConnectState.CheckAvailable -> {
                // Shows the progress page while availability is being checked. The next state
                // replaces it with another page.
                binding.connectScreens.displayedChild = Pages.PROGRESS_SCREEN.ordinal
            }

            is TariffConnectState.Credit -> {
                initCheckoutInfoUi(connectionState.tariffChangeInfo)
            }

            is TariffConnectState.Result -> {
                initCallingInfoUi(connectionState.tariffChangeInfo)
            }

            is TariffConnectState.Connect -> {
                initSuccessSwitchTariff()
            }

            is TariffConnectState.Deny -> {
                // If the change info or its message is null, initDenySwitchTariff falls back to
                // the default error text.
                initDenySwitchTariff(connectionState.tariffChangeInfo?.message)
            }

            is TariffConnectState.Error -> {
                // The throwable is only logged. The user sees the same deny page with the default
                // error message.
                Timber.e("${connectionState.throwable}")
                initDenySwitchTariff()
            }

            is TariffConnectState.CanConnect -> {
                initSwitchTariffUi(connectionState.tariffChangeInfo)
            }

            is TariffConnectState.CantConnect -> {
                initEndedTariff(connectionState.tariffChangeInfo)
            }
        }
    }

    /**
     * Opens ACTION_VIEW on the support phone string resource parsed as a Uri. The Uri's scheme
     * decides which app handles it; if no activity matches, startActivity throws
     * ActivityNotFoundException.
     */
    private val openPhoneBookObserver = Observer<Unit?> {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(resourceProvider.string(R.string.tech_support_default_support_phone))
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory, resourceProvider and sectionNavigator
        // are set before any lifecycle code uses them.
        TariffsComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        // Requests the tariff info, then subscribes with viewLifecycleOwner, so observers are
        // removed when the view is destroyed and re-added if it is recreated.
        viewModel.getTariffInfo(tariffId, type)
        viewModel.connectingState.observe(viewLifecycleOwner, tariffsObserver)
        viewModel.openPhoneBook.observe(viewLifecycleOwner, openPhoneBookObserver)
    }

    @Suppress("MagicNumber")
    private fun initListeners() {
        binding.startScreen.connectButton.setOnClickListener(connectionListener)
        viewModel.trackActivateService()
    }

    /**
     * With a null tariff, the shimmer keeps running and the views stay untouched, but the start
     * page is still shown.
     */
    private fun initUiTariffInfo(tariff: TariffUIWrapper?) {
        binding.startScreen.run {
            if (tariff != null) {
                tariffInfo.tariffInfoShimmer.hideShimmer()
                description.text = tariff.description
                tariffInfo.iconTariff.setImageDrawable(tariff.iconWrapper?.icon)
                tariffInfo.tariffName.setNormalViewStyle(
                    net.calmelor.android.library.core_common_ui.R.color.blue_primary,
                    tariff.nameWithService
                )

                // The date row is hidden. The cost is shown in the row named for connection speed.
                tariffInfo.connectionDateInfo.setGone()
                tariffInfo.connectionSpeedInfo.setNormalViewStyle(
                    net.calmelor.android.library.core_common_ui.R.color.colorGrayPrimary,
                    tariff.cost
                )
            }
        }
        binding.connectScreens.displayedChild = Pages.START_SCREEN.ordinal
    }

    /**
     * Visibility and text come from info, and the continue action is chosen by info.state. The
     * cancel listener is attached even when info is null.
     */
    private fun initCheckoutInfoUi(info: TariffChangeUiWrapper?) {
        binding.resultScreen.run {
            if (info != null) {
                cancelAction.setVisibility(info.cancelVisibility)
                countinuteAction.setVisibility(info.continueVisibility)
                description.text = info.message
                setListenersOnContinue(info.state)
            }
        }

        binding.connectScreens.displayedChild = Pages.RESULT_SCREEN.ordinal

        binding.resultScreen.cancelAction.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Reuses the result page's buttons for contact options. Cancel is relabelled as a call: it
     * tracks CALL, fires the view model's openPhoneBook event and then leaves the screen. Continue
     * is relabelled as chat, and its action still comes from setListenersOnContinue.
     */
    private fun initCallingInfoUi(info: TariffChangeUiWrapper?) {
        binding.resultScreen.run {
            if (info != null) {
                cancelAction.setVisibility(info.cancelVisibility)
                countinuteAction.setVisibility(info.continueVisibility)
                cancelAction.setOnClickListener {
                    viewModel.trackActivateType(TypeConnected.CALL.name)
                    viewModel.openPhoneBook()
                    findNavController().navigateUp()
                }
                cancelAction.text = resourceProvider.string(R.string.go_to_call)
                countinuteAction.text = resourceProvider.string(R.string.go_in_chat)
                description.text = info.message
                setListenersOnContinue(info.state)
            }
        }

        binding.connectScreens.displayedChild = Pages.RESULT_SCREEN.ordinal
    }

    private fun initSwitchTariffUi(info: TariffChangeUiWrapper?) {
        binding.run {
            // The confirm text is shown only when it is non-null and non-empty. A null info hides
            // it and clears both texts.
            connectScreen.confirm.setVisibility(info?.confirm != null && info.confirm.isNotEmpty())
            connectScreen.confirm.text = info?.confirm
            connectScreen.description.text = info?.message
            connectScreen.connectButton.setOnClickListener {
                viewModel.switchTariff(tariffId)
            }
        }

        binding.connectScreens.displayedChild = Pages.CONNECT_SCREEN.ordinal
    }

    /**
     * Success and deny both show a single OK button that navigates up. They differ only in the
     * description text.
     */
    private fun initSuccessSwitchTariff() {
        binding.resultScreen.run {
            cancelAction.setVisibility(false)
            countinuteAction.setVisibility(true)
            countinuteAction.text =
                resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.button_ok)
            countinuteAction.setOnClickListener {
                findNavController().navigateUp()
            }
            description.text = resourceProvider.string(R.string.default_message_switch_tariff)
        }
        binding.connectScreens.displayedChild = Pages.RESULT_SCREEN.ordinal
    }

    /**
     * The default null selects the generic error text, which is what the Error state relies on.
     */
    private fun initDenySwitchTariff(message: String? = null) {
        binding.resultScreen.run {
            cancelAction.setVisibility(false)
            countinuteAction.setVisibility(true)
            countinuteAction.text =
                resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.button_ok)
            countinuteAction.setOnClickListener {
                findNavController().navigateUp()
            }
            description.text = message ?: resourceProvider.string(R.string.default_error_message)
        }
        binding.connectScreens.displayedChild = Pages.RESULT_SCREEN.ordinal
    }

    private fun initEndedTariff(tariff: TariffChangeUiWrapper?) {

        binding.resultScreen.run {
            // If tariff is null, cancel is hidden, continue is shown and the description is
            // cleared. Continue always navigates up.
            cancelAction.setVisibility(tariff?.cancelVisibility ?: false)
            countinuteAction.setVisibility(tariff?.continueVisibility ?: true)
            description.text = tariff?.message
        }

        binding.connectScreens.displayedChild = Pages.RESULT_SCREEN.ordinal

        binding.resultScreen.countinuteAction.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The status is captured when the listener is built. For example, GET_CREDIT sets the
     * need-tariff flag and asks for the change info again, so the flow returns through
     * connectingState with a new state. Statuses not listed here make the button do nothing.
     */
    private fun setListenersOnContinue(status: StatusCheckout) {
        val listener = View.OnClickListener {
            when (status) {
                StatusCheckout.GET_CREDIT -> {
                    viewModel.updateNeedTariffStatus(true)
                    viewModel.getInfoAboutChangeTariff(tariffId, type)
                }

                StatusCheckout.UNLIM_MAYBE_END -> {
                    viewModel.endedTariff()
                }

                StatusCheckout.OK -> {
                    viewModel.switchTariff(tariffId)
                }

                StatusCheckout.ADD_NOW_FALSE -> {
                    navigateToChat()
                }

                StatusCheckout.DENY -> {
                    findNavController().navigateUp()
                }

                else -> Unit
            }
        }
        // CHAT is tracked when the listener is installed, not when the button is clicked.
        viewModel.trackActivateType(TypeConnected.CHAT.name)
        binding.resultScreen.countinuteAction.setOnClickListener(listener)
    }

    private fun navigateToChat() {
        // Logs the support chat view with this fixed source value, then hands the activity to
        // sectionNavigator to open the chat section.
        viewModel.trackBaseEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to "tarrif_service_managment")
        )
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT)
    }

    /**
     * Sets the title, a white background and the given text color, with both colors resolved
     * through resourceProvider.
     */
    private fun TextView.setNormalViewStyle(textColor: Int, title: String?) {
        this.text = title
        this.setBackgroundColor(
            resourceProvider.color(colorId = net.calmelor.android.library.core_common_ui.R.color.white)
        )
        this.setTextColor(resourceProvider.color(textColor))
    }

    companion object {
        /**
         * The ordinals are used as displayedChild indexes, so this order must match the order of
         * connectScreens' children in the layout. Reordering either one shows the wrong page.
         */
        enum class Pages {
            START_SCREEN, PROGRESS_SCREEN, RESULT_SCREEN, CONNECT_SCREEN
        }

        /**
         * The names are sent as plain strings to trackActivateType, so renaming a constant changes
         * the tracked value.
         */
        enum class TypeConnected {
            CALL, CHAT
        }
    }
}
