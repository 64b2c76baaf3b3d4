/*
 * Maps a SubscriptionState to the look of the management button: background drawable, label and
 * text color. getButtonUI resolves all three through the resource provider and writes them into
 * separate state flows in that order. Until it is first called, the background is null, the text
 * is empty and the color is 0.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers

import android.graphics.drawable.Drawable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import com.calmelor.extensions.empty
import net.calmelor.android.feature.subscriptions_management_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.subscriptions_management_impl.data.SubscriptionState
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionButtonUIHandler

class SubscriptionStatusButtonHandlerImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : SubscriptionButtonUIHandler {

    private val _buttonBackground = MutableStateFlow<Drawable?>(null)
    private val _buttonText = MutableStateFlow(String.empty())
    private val _buttonTextColor = MutableStateFlow(0)

    override val buttonBackground = _buttonBackground
    override val buttonText = _buttonText
    override val buttonTextColor = _buttonTextColor

    /**
     * The three assignments happen one after another, so a collector may briefly see the new
     * background with the old text or color.
     */
    override fun getButtonUI(state: SubscriptionState) {
        _buttonBackground.value = getButtonBackground(state)
        _buttonText.value = getButtonText(state)
        _buttonTextColor.value = getButtonTextColor(state)
    }

    /**
     * AVAILABLE and TRIAL both show the cancel label, and NOT_AVAILABLE shows the order label.
     * CANCELED, and TRIAL_CANCELED through else, show the resume label.
     */
    private fun getButtonText(state: SubscriptionState): String {
        val text = when (state) {
            SubscriptionState.AVAILABLE -> R.string.fragment_management_cancel
            SubscriptionState.NOT_AVAILABLE -> R.string.fragment_management_order
            SubscriptionState.CANCELED -> R.string.fragment_management_resume
            SubscriptionState.TRIAL -> R.string.fragment_management_cancel
            else -> R.string.fragment_management_resume
        }
        // Returns the resolved text, not the resource id.
        return resourceProvider.string(text)
    }

    /**
     * Only the two canceled states get white text. All others get black, matching the blue
     * gradient versus the default background below.
     */
    private fun getButtonTextColor(state: SubscriptionState): Int {
        val color = when (state) {
            SubscriptionState.CANCELED -> CommonUiR.color.white
            SubscriptionState.TRIAL_CANCELED -> CommonUiR.color.white
            else -> CommonUiR.color.black
        }
        // The flow holds the resolved color value from resourceProvider.color, not the color
        // resource id.
        return resourceProvider.color(color)
    }

    /**
     * The canceled states use the gradient from the shared common UI module. Every other state
     * uses this feature's own management background.
     */
    private fun getButtonBackground(state: SubscriptionState): Drawable? {
        val color = when (state) {
            SubscriptionState.CANCELED -> CommonUiR.drawable.bkg_btn_blue_gradient
            SubscriptionState.TRIAL_CANCELED -> CommonUiR.drawable.bkg_btn_blue_gradient
            else -> R.drawable.bkg_btn_sub_management
        }
        return resourceProvider.drawable(color)
    }
}
