/*
 * Renders one intercom card from an inflated layout and hands its title, subtitle, status, open
 * button and progress views to BaseIntercomItemView through overridden getters. Callers fill the
 * texts with setPrimaryText, setDetailsText and setHouse, then call setTextColors. That call first
 * picks the text colors and the gradient for whether a snapshot exists, then sets the placeholder
 * icon, tint and no-access overlay from both flags.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.feature.yard_impl.databinding.YardIntercomItemViewBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.presentation.views.BaseIntercomItemView
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView

class IntercomItemView : BaseIntercomItemView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflating with attachToParent true makes the layout's views children of this view; the
     * initializer runs for both constructors after super returns.
     */
    private val binding = YardIntercomItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val openButton: ImageButton
        get() = binding.yardIntercomOpenBtn

    override val addressTitle: TextView
        get() = binding.yardIntercomTitle

    override val addressSubtitle: View
        get() = binding.yardIntercomDetails

    override val openingStatus: TextView
        get() = binding.yardOpenState

    override val progressBar: CircularProgressView
        get() = binding.yardIntercomProgress

    /**
     * Same view as addressSubtitle, typed as TextView so this class can set its text and color.
     */
    private val addressSubtitleTV: TextView
        get() = binding.yardIntercomDetails

    private val addressHouse: TextView
        get() = binding.yardIntercomHouse

    val snapshotView: ImageView
        get() = binding.yardIntercomSnapshot

    private val placeholderImage: ImageView
        get() = binding.yardIntercomPlaceholder

    private val gradient: View
        get() = binding.yardIntercomGradientBkg

    private val notAccessOverlay: View
        get() = binding.yardIntercomNotAccessOverlay

    /**
     * The color pass runs before the availability pass; they touch different views, so each flag
     * combination fully restyles the card.
     */
    internal fun setTextColors(hasSnapshot: Boolean, isAvailable: Boolean) {
        setTextColors(hasSnapshot)
        setAvailability(hasSnapshot, isAvailable)
    }

    internal fun setDetailsText(text: String) {
        addressSubtitleTV.text = text
    }

    internal fun setPrimaryText(text: String, ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END) {
        addressTitle.text = text
        addressTitle.ellipsize = ellipsize
    }

    /**
     * An empty house string hides the view with GONE so it takes no layout space; the text is
     * still assigned.
     */
    internal fun setHouse(text: String) {
        val tv = addressHouse
        if (text.isNotEmpty()) {
            tv.setVisible()
        } else {
            tv.setGone()
        }
        tv.text = text
    }

    private fun setTextColors(hasSnapshot: Boolean) {
        val mainTextColor = getColor(if (hasSnapshot) R.color.white else R.color.colorTextPrimaryHeadline)
        val textSecondaryColor = getColor(if (hasSnapshot) R.color.colorTextGray8 else R.color.colorTextSecondary)

        addressSubtitleTV.setTextColor(textSecondaryColor)
        addressTitle.setTextColor(mainTextColor)
        addressHouse.setTextColor(mainTextColor)
        gradient.setVisibility(if (hasSnapshot) View.VISIBLE else View.GONE)

        // Only the resource id is stored in the inherited textOpeningColorRes; nothing in this
        // class resolves it or applies it to openingStatus.
        textOpeningColorRes = if (hasSnapshot) R.color.colorTextGray8 else R.color.colorTextSecondary
    }

    private fun setAvailability(hasSnapshot: Boolean, isAvailable: Boolean) {
        // Example: a snapshot that is unavailable gives isNoAccess true, the secondary tint, the
        // not-access icon, a visible placeholder and the overlay; no snapshot and unavailable
        // shows the same icon with the primary tint and no overlay.
        val isNoAccess = hasSnapshot && !isAvailable
        val placeholderTint = getColor(if (isNoAccess) R.color.colorIconsSecondary else R.color.colorIconsPrimary)
        val placeholderDrawableRes = if (isAvailable) {
            R.drawable.ic_video_off
        } else {
            // Fully qualified because the imported R belongs to the common UI module, while this
            // drawable comes from the feature module's R.
            net.calmelor.android.feature.yard_impl.R.drawable.ic_not_access
        }
        // INVISIBLE rather than GONE keeps the placeholder's layout space while the snapshot
        // shows.
        val placeholderVisibility = if (hasSnapshot && isAvailable) View.INVISIBLE else View.VISIBLE

        // show overlay only if no access
        notAccessOverlay.setVisibility(if (isNoAccess) View.VISIBLE else View.GONE)
        placeholderImage.apply {
            visibility = placeholderVisibility
            setImageResource(placeholderDrawableRes)
            setColorFilter(placeholderTint, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

}
