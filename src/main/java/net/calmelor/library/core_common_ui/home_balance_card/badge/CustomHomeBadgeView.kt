/*
 * Android view for the home balance card that inflates its own layout and shows an auto-pay status
 * widget plus at most one badge icon. Callers use three entry points. setAutoPayStatus sets the
 * widget's visibility and status from a nullable flag. setBadge shows either the alert icon or the
 * recurring-payment icon. removeBadge hides both icons.
 */
package net.calmelor.library.core_common_ui.home_balance_card.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.databinding.CustomHomeBadgeLayoutBinding
import net.calmelor.library.core_common_ui.composables.auto_pay.AutoPayStatus
import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType

class CustomHomeBadgeView @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(ctx, attributeSet ) {
    /**
     * Inflated with attachToParent = true, so the layout's views become direct children of this
     * ConstraintLayout and stay reachable through binding.
     */
    private val binding = CustomHomeBadgeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    fun setAutoPayStatus(
        hasError: Boolean?,
        isMainScreen: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        // A null flag hides the widget entirely. True shows ERROR and replaces its click handler
        // with onClick. False never touches the click handler, so one set earlier stays.
        when (hasError) {
            null -> binding.autoPayStatus.setGone()
            true -> {
                binding.autoPayStatus.setVisible()
                binding.autoPayStatus.autoPayStatus = AutoPayStatus.ERROR
                // TODO проверить на каких вьюхах нажатие actually нужно (main, mini)
                binding.autoPayStatus.onClick = onClick
            }

            false -> {
                binding.autoPayStatus.setVisible()
                // On the main screen the widget is made visible and then hidden straight away, so
                // the net result is gone. Elsewhere it stays visible with NOT_ENABLED.
                if (!isMainScreen) {
                    binding.autoPayStatus.autoPayStatus = AutoPayStatus.NOT_ENABLED
                } else binding.autoPayStatus.setGone()
            }
        }
    }

/**
 * A null badge changes nothing and the call returns null. A null callback leaves any listener set
 * earlier on badgeArea in place. Each type hides the other icon first, so only one icon is visible
 * afterwards.
 */
fun setBadge(homeBadge: HomeBadge?): Unit? = binding.run {
    homeBadge?.let { badge ->
        badge.callback?.let { callback -> badgeArea.setOnClickListener { callback.onClick() } }
        when (badge.type) {
            BadgeType.ALERT -> {
                customHomeBadgeAutoPayment.setGone()
                customHomeBadgeAlertIcon.setVisible()
            }

            BadgeType.RECURRING_PAY -> {
                customHomeBadgeAlertIcon.setGone()
                customHomeBadgeAutoPayment.setVisible()
            }
        }
    }
}



    /**
     * Hides only the two badge icons. The auto-pay widget and the badgeArea click listener are
     * left as they are.
     */
    fun removeBadge() {
        binding.apply {
            customHomeBadgeAutoPayment.setGone()
            customHomeBadgeAlertIcon.setGone()
        }
    }
}
