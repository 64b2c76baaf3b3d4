/*
 * Intercom list item content that inflates its layout into itself and supplies its child views to
 * BaseIntercomItemView. Callers set the alias, address and trouble text separately. Unlike the
 * card variant, nothing here hides the address when a trouble message appears. It also overrides
 * the opening text color resource and toggles a video suggestion view.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.feature.yard_impl.databinding.IntercomContentBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.presentation.views.BaseIntercomItemView
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView

class IntercomContentView : BaseIntercomItemView {

	/**
	 * Inflated and attached during construction; the public binding getter only returns this
	 * instance.
	 */
	private val _binding: IntercomContentBinding = IntercomContentBinding.inflate(LayoutInflater.from(context), this, true)
	/**
	 * Overrides the base class value with the headline color from core_common_ui resources.
	 */
	override var textOpeningColorRes: Int = R.color.colorTextPrimaryHeadline

	val binding: IntercomContentBinding get() = _binding

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override val openButton: ImageButton get() = binding.intercomContentOpenBtn

	/**
	 * addressTitle and addressSubtitle both resolve to the alias view, so the base class works
	 * with one text view for both.
	 */
	override val addressTitle: TextView get() = binding.intercomContentAlias

	override val addressSubtitle: TextView get() = binding.intercomContentAlias

	override val openingStatus: TextView get() = binding.intercomContentOpenState

	override val progressBar: CircularProgressView get() = binding.intercomContentProgress

	internal fun setAlias(alias: String) {
		binding.intercomContentAlias.setText(alias)
	}

	/**
	 * Uses the setMainAliasText extension instead of plain setText.
	 */
	internal fun setMainAlias(alias: String) {
		binding.intercomContentAlias.setMainAliasText(alias)
	}

	internal fun setAddress(address: String) {
		binding.intercomContentAddress.setText(address)
	}

	/**
	 * Makes the trouble view visible and sets its text; it stays shown until hideTroubleMessage is
	 * called.
	 */
	internal fun setTroubleMessage(trouble: String) {
		with(binding.intercomContentTrouble) {
			setVisible()
			setText(trouble)
		}
	}

	internal fun hideTroubleMessage() {
		binding.intercomContentTrouble.setGone()
	}

	/**
	 * false maps to GONE, so the hidden suggestion takes no layout space.
	 */
	internal fun setVideoSuggestVisibility(isVisible: Boolean) {
		binding.intercomVideoSuggest.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
	}
}
