/*
 * Hosts the payment tips screen. On creation it forces light mode, asks the activity-scoped view
 * model for page data and puts the info screen in its container. If the result fails or carries no
 * data, the container is switched to the error screen.
 */
package ru.velrovio.sdk.ui.tips

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.velrovio.sdk.R
import ru.velrovio.sdk.ui.tips.fragments.PaymentErrorFragment
import ru.velrovio.sdk.ui.tips.fragments.PaymentInfoFragment
import ru.velrovio.sdk.ui.tips.viewmodels.TipsViewModel

internal class PaymentTipsFragment : Fragment(R.layout.activity_payment_tips) {

    companion object {

        private const val ARG_LAYOUT_ID = "layout_id"

        fun newInstance(
            layoutId: String?,
        ) = PaymentTipsFragment().apply {
            // A null id leaves arguments unset, so layoutId below reads an empty string.
            layoutId?.let {
                arguments = Bundle().apply { putString(ARG_LAYOUT_ID, it) }
            }
        }
    }

    private val viewModel: TipsViewModel by activityViewModels()
    private val layoutId: String get() = arguments?.getString(ARG_LAYOUT_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets the default night mode for the whole app, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        startPayment()
    }

    private fun startPayment() {
        viewModel.requestPaymentPageData(layoutId).observe(this) { event ->
            if (!event.succeed || event.data == null) {
                onShowError()
            }
        }
        // The info screen is shown at once, and the observer above may later replace it with the
        // error screen.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, PaymentInfoFragment.newInstance())
            .commit()
    }

    private fun onShowError() {
        childFragmentManager.beginTransaction()
            .replace(R.id.container, PaymentErrorFragment.newInstance())
            .commit()
    }
}
