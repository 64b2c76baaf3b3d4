/*
 * Shows a bottom sheet with details of one service for a given tariff. newInstance packs the
 * tariff id, service type, sheet type and service name into the arguments. onAttach injects the
 * navigator and view-model factory. onViewCreated logs an analytics event, asks the view model to
 * load the data, attaches the list adapter and then observes the view model's state. Each state
 * switches the sheet between a loading indicator, an error block with a retry button, and the
 * content. The content is a title, an item list and up to two buttons, each of which logs a click
 * and may dismiss the sheet and open a deep link.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.ServiceInfoBottomSheetBinding
import net.calmelor.feature.personal_account_impl.analytics.ServiceManagementAnalyticsEvent
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.feature.personal_account_impl.domain.models.ServiceType
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.adapter.outlines.HeaderOutline
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.adapter.outlines.ListServicesItemOutline
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.adapter.outlines.ServiceInfoOutline
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.ServiceInfoUi
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.buttons.ButtonsModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Callers create instances only through newInstance, so the arguments bundle is always set and
 * survives recreation.
 */
class ServiceInfoBottomSheet :
    BottomSheetDialogFragment(R.layout.service_info_bottom_sheet) {

    /**
     * The binding wraps the view created in onCreateView, so it is only touched from code running
     * while that view exists, such as the observer tied to viewLifecycleOwner.
     */
    private val binding by viewBinding(ServiceInfoBottomSheetBinding::bind)

    /**
     * Set in onAttach, so it is ready before any button click can navigate.
     */
    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy, so viewModelFactory must already be injected when viewModel is first
     * read; the first read happens in onViewCreated, after onAttach.
     */
    private val viewModel: ServiceInfoViewModel by viewModels { viewModelFactory }

    /**
     * Created on first use in setupUi and kept for the life of the fragment instance, so the same
     * adapter is reattached if the view is recreated.
     */
    private val contentAdapter by lazy {
        OutlinesAdapter(
            listOf(
                HeaderOutline(),
                ServiceInfoOutline(),
                ListServicesItemOutline {},
            )
        )
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all.
     */
    private val tariffId: Int? by lazy {
        arguments?.getInt(TARIFF_ID_PARAM)
    }

    private val serviceType: ServiceType? by lazy {
        arguments?.run {
            // On API 33 and above the typed overload is used; below that the untyped read is cast
            // safely, giving null if the stored object is not a ServiceType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(SERVICE_TYPE_PARAM, ServiceType::class.java)
            } else {
                getParcelable<Parcelable>(SERVICE_TYPE_PARAM) as? ServiceType
            }
        }
    }

    /**
     * Success and Failure hide the loading indicator themselves; Loading only shows it and leaves
     * the other views as they are.
     */
    private val serviceStateObserver = Observer<UIState<ServiceInfoUi>> {
        when (it) {
            is UIState.Success -> binding.setSuccessState(it)
            is UIState.Failure -> binding.setFailureState(it.error)
            is UIState.Loading -> binding.loading.setVisible()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be initialised before getComponent is called, and injection happens
        // here so the fields are filled before onCreate and onViewCreated use them.
        PersonalAccountComponentProvider.initAndGet(requireActivity().application)
        PersonalAccountComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog runs, because the dialog is built with
        // this theme.
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same layout id is passed to the constructor; the binding later binds to this
        // inflated view.
        return inflater.inflate(R.layout.service_info_bottom_sheet, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.run {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Skipping the collapsed state makes the sheet open fully, and a downward drag
                // hides it instead of stopping at the peek height.
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs the event and reloads the data
        // again.
        viewModel.trackEvent(
            ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_BOTTOM_SHEET_SERVICE,
            getServiceInfoBottomSheetParam()
        )
        viewModel.getTariffInfo(tariffId, serviceType)
        setupUi()
        // Observing last is fine: LiveData delivers its current value once the observer becomes
        // active, so a state set by getTariffInfo is not missed.
        setupObserver()
    }

    /**
     * Builds a new bundle on each call, so getButtonParam can add to it without affecting other
     * events.
     */
    private fun getServiceInfoBottomSheetParam(): Bundle {
        return bundleOf(
            Param.TYPE_SERVICE_PARAM.value to getServiceName(),
            TYPE_BOTTOM_PARAM to getTypeBottomSheet(),
        )
    }

    private fun getTypeBottomSheet(): String {
        // getString with a default also returns the default when the stored value is null; the
        // elvis covers missing arguments.
        return arguments?.getString(TYPE_BOTTOM_PARAM, String.empty()) ?: String.empty()
    }

    private fun getServiceName(): String {
        // newInstance may store a null name, which comes back here as an empty string.
        return arguments?.getString(SERVICE_NAME_PARAM, String.empty()) ?: String.empty()
    }

    private fun setupUi() {
        with(binding) {
            contentList.adapter = contentAdapter
        }
    }

    private fun setupObserver() {
        viewModel.serviceState.observe(viewLifecycleOwner, serviceStateObserver)
    }

    private fun ServiceInfoBottomSheetBinding.setSuccessState(state: UIState.Success<ServiceInfoUi>) {
        failure.setGone()
        loading.setGone()
        divider.titleText = state.data.name
        setupBottomButtons(state.data.buttonsModel)
        // The value returned by setupBottomButtons is not used here.
        contentAdapter.submitList(state.data.servicesSettings)
    }

    private fun ServiceInfoBottomSheetBinding.setFailureState(msg: String?) {
        loading.setGone()
        failure.setVisible()

        // A null message falls back to the generic unknown-error subtitle.
        textError.text = msg ?: this@ServiceInfoBottomSheet.getString(
            net.calmelor.android.library.core_common_ui.R.string.error_state_unknown_subtitle
        )

        // Each failure replaces the previous listener, so only one retry handler is active at a
        // time.
        repeatButtonError.setOnClickListener {
            // A null connection type means no network, so a snackbar is shown and no request is
            // made; otherwise the reload result reaches the sheet through serviceStateObserver.
            if (ConnectivityUtils(it.context).connectionType() == null) {
                val message = getString(
                    net.calmelor.android.library.core_common_ui.R.string.error_state_no_internet_title
                )
                this@ServiceInfoBottomSheet.showOnTopSnackbar(
                    message,
                    ContextCompat.getColor(
                        requireContext(),
                        net.calmelor.android.library.core_common_ui.R.color.colorAccent
                    )
                )
            } else {
                viewModel.getTariffInfo(tariffId, serviceType)
            }
        }
    }

    private fun ServiceInfoBottomSheetBinding.setupBottomButtons(buttonsModel: ButtonsModel?): MaterialButton? {
        // When buttonsModel is null, neither button is touched and the function returns null.
        buttonsModel?.let {
            with(primaryButton) {
                // Each button is shown only when its model exists; for example, a model with only
                // a primary button hides the secondary one.
                visibility = if (buttonsModel.primary != null) View.VISIBLE else View.GONE
                text = buttonsModel.primary?.text
                setOnClickListener {
                    viewModel.trackEvent(
                        ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_BOTTOM_SHEET_CLICK_BUTTON,
                        getButtonParam(buttonsModel.primary?.typeButton)
                    )
                    // The click is logged even when there is no deep link; without one, the sheet
                    // stays open.
                    buttonsModel.primary?.deepLink?.let { link ->
                        toDeeplink(link)
                    }
                }
            }
            with(secondaryButton) {
                visibility = if (buttonsModel.secondary != null) View.VISIBLE else View.GONE
                text = buttonsModel.secondary?.text
                setOnClickListener {
                    viewModel.trackEvent(
                        ServiceManagementAnalyticsEvent.LK_SERVICE_MANAGEMENT_BOTTOM_SHEET_CLICK_BUTTON,
                        getButtonParam(buttonsModel.secondary?.typeButton)
                    )
                    buttonsModel.secondary?.deepLink?.let { link ->
                        toDeeplink(link)
                    }
                }
            }
            return secondaryButton
        }
        return null
    }

    /**
     * A null button type is logged as an empty string, so the key is always present.
     */
    private fun getButtonParam(typeButton: String?): Bundle {
        return getServiceInfoBottomSheetParam().apply {
            putString(Param.PARAM_TYPE_BUTTON.value, typeButton ?: String.empty())
        }
    }

    private fun toDeeplink(url: String) {
        // The sheet is dismissed first, then the host activity handles the deep link.
        dismiss()
        sectionNavigator.navigateFromDeepLink(requireActivity(), url)
    }

    companion object {
        private const val TARIFF_ID_PARAM = "tariff id param"
        /**
         * This key also names the analytics parameter in getServiceInfoBottomSheetParam, so
         * changing its value renames that parameter.
         */
        private const val TYPE_BOTTOM_PARAM = "type_bottom_sheet"
        private const val SERVICE_TYPE_PARAM = "service type param"
        private const val SERVICE_NAME_PARAM = "service name param"

        fun newInstance(
            tariffId: Int,
            serviceType: ServiceType?,
            typeBottomSheet: String,
            serviceName: String?
        ): ServiceInfoBottomSheet {
            return ServiceInfoBottomSheet().apply {
                arguments = bundleOf().apply {
                    putInt(TARIFF_ID_PARAM, tariffId)
                    putString(TYPE_BOTTOM_PARAM, typeBottomSheet)
                    putString(SERVICE_NAME_PARAM, serviceName)
                    // A null serviceType is stored as null and read back as null by the
                    // serviceType property.
                    putParcelable(SERVICE_TYPE_PARAM, serviceType)
                }
            }
        }
    }
}
