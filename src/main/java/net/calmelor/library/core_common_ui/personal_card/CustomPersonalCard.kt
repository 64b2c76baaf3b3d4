/*
 * setPersonalCard stores the data and fills the views from it. The listeners are set once in init
 * and read the stored data at tap time, so taps before the first set do nothing. startShimmer
 * hides the card and contract groups. stopShimmer shows the card again and decides the contract
 * group from the stored data.
 */
package net.calmelor.library.core_common_ui.personal_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.CustomPersonalCardBinding
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData

/**
 * Personal account card: account number, address, network status, and the change-contract area
 * shown only for a user with personalization. A shimmer stands in for the content while loading.
 * The callbacks are read at tap time from the last data set.
 */
class CustomPersonalCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomPersonalCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: PersonalCardViewData? = null

    init {
        with(binding) {
            contractArea.setOnClickListener { data?.changeContractCallback?.invoke() }
            // The arrow and the contract area trigger the same callback.
            personalCardArrowButton.setOnClickListener { data?.changeContractCallback?.invoke() }
            statusArea.setOnClickListener { data?.clickStatusCallback?.invoke() }
            personalAccountLabel.setOnClickListener {
                // The callback gets the raw account number, not the formatted label text.
                data?.let { it.copyAccountNumberCallback?.invoke(it.personalAccount) }
            }
        }
    }

    fun setPersonalCard(personalCard: PersonalCardViewData) = with(binding) {
        data = personalCard
        personalAccountLabel.text = resources.getString(R.string.custom_home_balance_text, personalCard.personalAccount)
        addressLabel.text = personalCard.address
        networkStatusText.text = personalCard.text
        // color holds a colour resource id and is resolved here against the view's context.
        networkStatusText.setTextColor(ContextCompat.getColor(context, personalCard.color))
        personalCardStatusIcon.setImageResource(personalCard.icon)
        // Only users with personalization see the change-contract area.
        contractGroup.isVisible = personalCard.hasPersonalization
    }

    fun startShimmer() = with(binding) {
        cardGroup.isVisible = false
        contractGroup.isVisible = false
        shimmerHolder.isVisible = true
        shimmerHolder.startShimmer()
    }

    fun stopShimmer() = with(binding) {
        shimmerHolder.stopShimmer()
        shimmerHolder.isVisible = false
        cardGroup.isVisible = true
        // Recomputed from the stored data because startShimmer hid the group. If no data has been
        // set, the group stays hidden.
        contractGroup.isVisible = data?.hasPersonalization == true
    }
}
