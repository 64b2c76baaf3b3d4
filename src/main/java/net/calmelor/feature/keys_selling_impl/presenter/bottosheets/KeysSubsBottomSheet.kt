/*
 * Offers a keys subscription in a bottom sheet, optionally showing a recommended payment on its
 * button. The injected fields are filled in onAttach from KeysSellingComponentProvider, so no code
 * may use them before attach. Tapping the button opens the yard-selling section, except for a
 * roommate of abonent type ABONENT, who gets a failure alert instead. The close button pops the
 * sheet. Showing, clicking and closing are each reported as analytics events.
 */
package net.calmelor.feature.keys_selling_impl.presenter.bottosheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.android.feature.keys_selling_impl.databinding.KeysSubsBottomSheetBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.keys_selling_impl.analytics.KeysSellingEvent
import net.calmelor.feature.keys_selling_impl.di.KeysSellingComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class KeysSubsBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(KeysSubsBottomSheetBinding::bind)

    private val args: KeysSubsBottomSheetArgs by navArgs()

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * This is read fresh from the session on every access, so it reflects the user at the moment
     * of the tap. A null user gives false, because the type check then cannot equal ABONENT.
     */
    private val isAbonentRoommate: Boolean
        get() {
            val session = userSessionFeatureApi.userSessionInfo.invoke()
            return session.isRoommate && session.user?.abonentType == AbonentType.ABONENT
        }

    private fun toSelling() {
        // Only a roommate whose type is ABONENT is stopped here. Everyone else is routed to
        // AppSection.YARD_SELLING through the host activity.
        if (isAbonentRoommate) {
            showRoommateAlert()
        } else {
            sectionNavigator.toSection(requireActivity(), AppSection.YARD_SELLING)
        }
    }

    private fun trackEvent(event: KeysSellingEvent, data: Bundle = Bundle()) {
        // Provider.get is called per event, so AnalyticsApi is resolved only when something is
        // actually tracked.
        analytics.get().trackApi().trackAnalyticsEvent(event, data)
    }

    private fun showRoommateAlert() {
        // The alert has only a negative button, and its action is empty, so pressing it just
        // closes the alert.
        showStateAlert(
            title = R.string.yard_roommate_alert_title,
            subtitle = R.string.yard_roommate_alert_subtitle,
            negativeAction = getString(R.string.yard_done_btn) to {},
            alertState = AlertState.FAILURE
        )
    }

    // region Fragment lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to be initialised from the application before the next line reads it
        // to fill the @Inject fields.
        KeysSellingComponentProvider.initAndGet(requireActivity().application)
        KeysSellingComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
        // Because this fires in onCreate, the show event is tracked whenever the fragment is
        // created or recreated, not on each onStart.
        trackEvent(KeysSellingEvent.KEYS_BOT_SHEET_ACTIVATE_SUBSCRIPTION_SHOW)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            net.calmelor.android.feature.keys_selling_impl.R.layout.keys_subs_bottom_sheet,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With recommendedPay "450", the button text becomes the keys_subs_btn_with_pay string
        // formatted with "450". A null, "" or "0" value leaves the text from the layout unchanged.
        args.recommendedPay?.let { recommendedPay ->
            recommendedPay
                .takeIf { it.isNotEmpty() && it != "0" }
                ?.let {
                    binding.keysSubsBtn.text = getString(R.string.keys_subs_btn_with_pay, it)
                }
        }

        binding.keysSubsBtn.setOnClickListener {
            // The click event is tracked after routing, whichever branch toSelling takes, the
            // alert or the navigation.
            toSelling()
            trackEvent(KeysSellingEvent.KEYS_BOT_SHEET_ACTIVATE_BUTTON_CLICK)
        }
        binding.keysSubsCloseBtn.setOnClickListener {
            findNavController().popBackStack()
            trackEvent(KeysSellingEvent.KEYS_BOT_SHEET_ACTIVATE_SUBSCRIPTION_CLOSE)
        }
    }

    // endregion
}
