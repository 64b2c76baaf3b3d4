/*
 * Shows one notification in detail. In onCreate the fragment reads a notification id from the
 * hosting activity's intent and asks the view model to load it. It renders the notification once
 * the view model's LiveData reports success. Rendering fills the subject, date, HTML message and
 * optional address, places at most one image by payload position, and wires an optional action
 * button from the buttons payload. Taps on links in the message are tracked and then routed
 * through the section navigator. A load error shows a dialog, and both of its exits finish the
 * activity.
 */
package net.calmelor.feature.notifications_impl.presenter.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.android.feature.notifications_impl.databinding.NotificationsDetailFragmentBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.data.ImagePayload
import net.calmelor.feature.notifications_impl.data.ImagePosition
import net.calmelor.feature.notifications_impl.data.parseButtonsPayload
import net.calmelor.feature.notifications_impl.presenter.BaseNotificationsFragment
import net.calmelor.feature.notifications_impl.presenter.utils.formatDateStringSingleLine
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.DeepLinkMovementMethod
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.getFormattedHTMLText
import net.calmelor.library.core_common.utils.isDeepLinkUrl

class NotificationsDetailFragment : BaseNotificationsFragment(R.layout.notifications_detail_fragment) {

    private val viewModel: NotificationsDetailViewModel by viewModels { factory }
    private val binding by viewBinding(NotificationsDetailFragmentBinding::bind)

    /**
     * The id is read from the activity's intent extras, not from fragment arguments. When it is
     * absent, onCreate never requests a load.
     */
    private fun getNotificationId(): String? =
        activity?.intent?.extras?.getString("notificationId")

    /**
     * A success carrying a null notification leaves the screen untouched. On error the progress
     * view is made invisible, which keeps its layout space, while the success path makes it gone.
     */
    private val notificationObserver: Observer<UIState<Notification?>> = Observer {
        it?.handleState(successDelegate = { notification ->
            if (notification != null) initUi(notification)
        }, errorDelegate = {
            showErrorDialog()
            binding.progress.setInvisible()
        })
    }

    /**
     * Dismissing the dialog and pressing its button both finish the hosting activity, so the user
     * never stays on an empty detail screen.
     */
    private fun showErrorDialog() {
        val dialogState =
            DialogState.Question(
                title = getString(R.string.notification_alert_question_title),
                subtitle = getString(
                    R.string.notification_not_found_subtitle
                ),
                dismissCallback = {
                    requireActivity().finish()
                },
                primaryButton = DialogStateButton(
                    buttonText = getString(R.string.notifications_alert_edit_ok),
                    buttonDelegate = {
                        requireActivity().finish()
                    }
                )
            )
        StateDialogFragment.instance(dialogState).showAllowingStateLoss(
            childFragmentManager,
            "StateDialogFragment"
        )
    }


    private fun initUi(notification: Notification) = with(binding) {
        progress.setGone()
        notificationSubject.text = notification.subject
        textDate.text = notification.insDate.formatDateStringSingleLine()
        notificationMessage.text = getFormattedHTMLText(notification.fullMessage, true, true)
        // When the address is null, its view keeps whatever visibility the layout gives it.
        notification.address?.let {
            notificationAddress.setVisible()
            notificationAddress.text = requireContext().getString(R.string.notification_address, it)
        }

        // The view model decides whether the payload holds an image. If it does, one image view is
        // shown; otherwise all three are hidden.
        viewModel.getImagePayload(notification.payload)?.let {
            showImage(it)
        } ?: hideAllImages()

        // The button is configured only when the payload parses and isShowInInfo is true. The
        // primary button wins over the secondary: with no primary and a secondary present, the
        // secondary's text and deep link are used.
        notification.payload?.parseButtonsPayload()?.takeIf { it.isShowInInfo }?.let { payload ->
            val button = payload.buttons?.primary ?: payload.buttons?.secondary
            notificationButton.text = button?.text
            notificationButton.visibility = if (button == null) View.GONE else View.VISIBLE
            // Every click is tracked with the notification id, even when the chosen button has no
            // deep link to follow.
            notificationButton.setOnClickListener {
                viewModel.trackAnalytics(
                    NotificationsAnalyticsEvent.NOTIFICATION_DETAIL_BUTTON_CLICK, bundleOf(
                        Param.PARAM_PUSH_ID.value to notification.id,
                    )
                )
                button?.deepLink?.let {
                    navigationApi.sectionNavigator().navigateFromDeepLink(requireActivity(), it)
                }
            }
        }
    }

    private fun NotificationsDetailFragmentBinding.showImage(payload: ImagePayload) {
        // The payload position is compared with each enum's position value. Any value that matches
        // neither CENTER nor BOTTOM falls back to the top view. Only the chosen view is made
        // visible here.
        val view = when (payload.position) {
            ImagePosition.CENTER.position -> notificationImgCenter
            ImagePosition.BOTTOM.position -> notificationImgBottom
            else -> notificationImgTop
        }
        view.setVisible()
        // Loading is asynchronous through the shared image loader, with the view as the target.
        SingletonImageLoader.get(view.context).enqueue(
            ImageRequest.Builder(view.context).data(payload.imageUrl).target(view).build()
        )
    }

    private fun NotificationsDetailFragmentBinding.hideAllImages() {
        notificationImgTop.setGone()
        notificationImgCenter.setGone()
        notificationImgBottom.setGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getNotificationId()?.let {
            viewModel.getNotification(it)
        }
        // This event is tracked on every onCreate, including when the fragment is recreated.
        viewModel.trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATION_DETAILS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle detaches the observer when the view is destroyed. The
        // latest value is delivered again when the view is recreated.
        viewModel.notificationData.observe(viewLifecycleOwner, notificationObserver)

        // Deep-link URLs are logged as a button click without parameters. Any other URL is logged
        // as a link click carrying the URL.
        binding.notificationMessage.movementMethod = DeepLinkMovementMethod { url ->
            if (url.isDeepLinkUrl()) {
                viewModel.trackAnalytics(NotificationsAnalyticsEvent.NOTIFICATION_DETAIL_BUTTON_CLICK)
            } else {
                viewModel.trackAnalytics(
                    NotificationsAnalyticsEvent.NOTIFICATIONS_DETAILS__LINK_CLICK,
                    bundleOf(Param.LINK.value to url)
                )
            }

            // The match on "Promotions" is case-sensitive. For example,
            // "Promotions?id=5&source=push" gives PROMOTION_OPEN=push, and the same text without a
            // source gives the Ad tag name. Every other URL is navigated with null params.
            val source = when {
                url.contains("Promotions") -> mapOf("PROMOTION_OPEN" to (url.getSourceWithRegex() ?: PromotionOpenTag.Ad.name))
                else -> null
            }
            navigationApi.sectionNavigator().navigateFromDeepLink(
                activity = requireActivity(),
                url = url,
                params = source
            )
        }
    }
}

/**
 * Returns the first source query value, up to the next ampersand, without URL decoding. For
 * example, "x?a=1&source=mail&b=2" gives "mail". An empty value such as "source=&b" does not
 * match, so the result is null.
 */
private fun String.getSourceWithRegex(): String? {
    val pattern = "[?&]source=([^&]+)".toRegex()
    val result = pattern.find(this)
    return result?.groupValues?.get(1)
}
