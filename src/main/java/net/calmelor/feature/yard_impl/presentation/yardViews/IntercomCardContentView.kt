/*
 * Intercom card content that inflates its own layout and gives BaseIntercomItemView its child
 * views through the overridden properties. The card shows either an address with its alias or a
 * trouble message. The two setters switch visibility so that only one of these modes is on screen.
 * setContentBackground adjusts text colors and a gradient overlay depending on whether a snapshot
 * sits behind the text.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible

import net.calmelor.android.feature.yard_impl.databinding.YardIntercomCardContentBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.presentation.views.BaseIntercomItemView
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView

class IntercomCardContentView : BaseIntercomItemView {

	/**
	 * Inflated with attachToParent true, so the layout's views become children of this card during
	 * construction.
	 */
	val binding = YardIntercomCardContentBinding.inflate(LayoutInflater.from(context), this, true)

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override val openButton: ImageButton
		get() = binding.intercomCardOpenBtn

	override val addressTitle: TextView
		get() = binding.intercomCardAddress

	/**
	 * Typed as View, although setAddress sets text on this same alias view through the binding.
	 */
	override val addressSubtitle: View
		get() = binding.intercomCardAlias

	override val openingStatus: TextView
		get() = binding.intercomCardOpenState

	override val progressBar: CircularProgressView
		get() = binding.intercomCardProgress

	/**
	 * Shows the address and alias and hides the trouble text; it leaves the inherited hasTrouble
	 * flag unchanged.
	 */
	internal fun setAddress(address: String, alias: String) {
		binding.intercomCardAddress.setText(address)
		binding.intercomCardAlias.setText(alias)

		binding.intercomCardAddress.setVisible()
		binding.intercomCardAlias.setVisible()
		binding.intercomCardTrouble.setGone()
	}

	/**
	 * Sets the inherited hasTrouble flag, then shows the message and hides both address views, the
	 * reverse of setAddress.
	 */
	internal fun setTroubleMessage(message: String) {
		hasTrouble = true

		binding.intercomCardTrouble.setText(message)
		binding.intercomCardTrouble.setVisible()

		binding.intercomCardAddress.setGone()
		binding.intercomCardAlias.setGone()
	}

	/**
	 * Example: hasSnapshot true gives a white address, a colorTextGray8 alias and a shown
	 * gradient; false gives colorTextPrimaryHeadline, colorTextSecondary and a hidden gradient.
	 */
	internal fun setContentBackground(hasSnapshot: Boolean) {
		val subtitleColorRes = if (hasSnapshot) R.color.colorTextGray8 else R.color.colorTextSecondary
		val titleColorRes = if (hasSnapshot) android.R.color.white else R.color.colorTextPrimaryHeadline

		binding.intercomCardGradient.setVisibility(hasSnapshot)
		binding.intercomCardAlias.setTextColor(ContextCompat.getColor(context, subtitleColorRes))
		binding.intercomCardAddress.setTextColor(ContextCompat.getColor(context, titleColorRes))
	}
}
