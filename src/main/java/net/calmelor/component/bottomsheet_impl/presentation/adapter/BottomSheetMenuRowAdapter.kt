/*
 * Adapts a list of BottomSheetMenuRow into rows of BottomSheetMenuItemBinding views. Each
 * ViewHolder records the layout's default text sizes and gravity when it is created. bind then
 * rewrites every visual property through private setters, so a recycled view carries nothing over
 * from the row it showed before. Text comes from resource ids through ResourceProvider when those
 * resolve, and from the row's plain strings otherwise.
 */
package net.calmelor.component.bottomsheet_impl.presentation.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.BottomSheetMenuItemBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetMenuRow

/**
 * rows is held by reference; getItemCount and onBindViewHolder read it directly.
 */
internal class BottomSheetMenuRowAdapter(
    private val resourceProvider: ResourceProvider.Extension,
    private val rows: ArrayList<BottomSheetMenuRow>
) : RecyclerView.Adapter<BottomSheetMenuRowAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BottomSheetMenuItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val row = rows[position]
        viewHolder.bind(row)
    }

    inner class ViewHolder(private val binding: BottomSheetMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These values are read from the freshly inflated layout before any bind runs, so a null
         * size or a non-true center always restores the layout's own values.
         */
        private val defaultPrimaryTextSize = binding.primaryText.textSize
        private val defaultSecondaryTextSize = binding.secondaryText.textSize
        private val defaultTextGravity = binding.textLayout.gravity

        /**
         * The text setters show and fill views for text. A null or blank value hides the view,
         * and any text makes textLayout visible.
         */
        private var sectionText: String?
            get() = binding.sectionText.text.toString()
            set(value) {
                // None of the text setters hides textLayout. bind hides it first, so it ends up
                // visible only if at least one text is non-blank or centerText receives true.
                if (!value.isNullOrBlank()) {
                    binding.textLayout.setVisible()
                    binding.sectionText.setVisible()
                    binding.sectionText.text = value
                } else {
                    binding.sectionText.setGone()
                }
            }

        private var primaryText: String?
            get() = binding.primaryText.text.toString()
            set(value) {
                if (!value.isNullOrBlank()) {
                    binding.textLayout.setVisible()
                    binding.primaryText.setVisible()
                    binding.primaryText.text = value
                } else {
                    binding.primaryText.setGone()
                }
            }

        private var secondaryText: String?
            get() = binding.secondaryText.text.toString()
            set(value) {
                if (!value.isNullOrBlank()) {
                    binding.textLayout.setVisible()
                    binding.secondaryText.setVisible()
                    binding.secondaryText.text = value
                } else {
                    binding.secondaryText.setGone()
                }
            }

        private var hintText: String?
            get() = binding.hintText.text.toString()
            set(value) {
                if (!value.isNullOrBlank()) {
                    binding.textLayout.setVisible()
                    binding.hintText.setVisible()
                    binding.hintText.text = value
                } else {
                    binding.hintText.setGone()
                }
            }

        private var iconId: Int?
            get() = binding.icon.id
            set(value) {
                // A null id hides the icon, so a recycled row loses the previous row's image.
                if (value == null) {
                    binding.icon.setGone()
                    return
                }
                binding.icon.setVisible()
                binding.icon.setImageResource(value)
            }

        private var primaryTextColor: Int?
            get() = binding.primaryText.currentTextColor
            set(value) {
                // A null color leaves the current color in place. bind never passes null here,
                // because it always resolves a color resource.
                value ?: return
                binding.primaryText.setTextColor(value)
            }

        private var secondaryTextColor: Int?
            get() = binding.secondaryText.currentTextColor
            set(value) {
                value ?: return
                binding.secondaryText.setTextColor(value)
            }

        private var primaryTextSize: Float?
            get() = binding.primaryText.textSize
            set(value) {
                if (value == null) {
                    // textSize is reported in pixels, so the default is restored with
                    // COMPLEX_UNIT_PX. The value setter below is read as sp by TextView. For
                    // example, at density 3 a 48px default is restored as 48px, while a row size
                    // of 16 gives 48px.
                    binding.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPrimaryTextSize)
                    return
                }
                binding.primaryText.textSize = value
            }

        private var secondaryTextSize: Float?
            get() = binding.secondaryText.textSize
            set(value) {
                if (value == null) {
                    binding.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSecondaryTextSize)
                    return
                }
                binding.secondaryText.textSize = value
            }

        /**
         * Only true centers the text. False or null restore the layout's original gravity.
         */
        private fun centerText(center: Boolean?) {
            // A true value shows textLayout even when every text is blank.
            if (true == center) {
                binding.textLayout.setVisible()
                binding.textLayout.gravity = Gravity.CENTER_HORIZONTAL
            } else {
                binding.textLayout.gravity = defaultTextGravity
            }
        }

        /**
         * As with centerText, only true shows the separator and spacer; false or null hide them.
         */
        private fun showSeparator(showSeparator: Boolean?) {
            if (true == showSeparator) {
                binding.separator.setVisible()
            } else {
                binding.separator.setGone()
            }
        }

        private fun showSpacer(showSpacer: Boolean?) {
            if (true == showSpacer) {
                binding.spacer.setVisible()
            } else {
                binding.spacer.setGone()
            }
        }

        /**
         * A null onClick removes any listener and clickability from earlier binds.
         */
        private fun setOnClickListener(onClick: (() -> Unit)?) {
            // Clickability is turned off as well as the listener, so a row without an action does
            // not respond to taps.
            if (null == onClick) {
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
                return
            }
            binding.root.isClickable = true
            binding.root.setOnClickListener { onClick() }
        }

        /**
         * Order matters here: textLayout is hidden before the text setters run, and those setters
         * show it again when they have text.
         */
        @Suppress("ComplexMethod")
        fun bind(row: BottomSheetMenuRow) {
            iconId = row.iconId
            binding.textLayout.setGone()
            // If sectionTextId is set and resolves, that string is used. If it does not resolve,
            // or no id is set, sectionText is used. For example, id 5 resolving to null with
            // sectionText "A" gives "A". The same rule applies to the hint, primary and secondary
            // texts.
            sectionText = row.sectionTextId?.let { resourceProvider.string(it) ?: row.sectionText }
                ?: row.sectionText
            hintText = row.hintTextId?.let { resourceProvider.string(it) ?: row.hintText }
                ?: row.hintText
            primaryText = row.primaryTextId?.let { resourceProvider.string(it) ?: row.primaryText }
                ?: row.primaryText
            secondaryText = row.secondaryTextId?.let { resourceProvider.string(it) ?: row.secondaryText }
                ?: row.secondaryText
            // A color resource is always passed: the row's own value, or black for primary text
            // and colorGrayPrimary for secondary text.
            primaryTextColor = resourceProvider.color(row.primaryTextColor ?: R.color.black)
            secondaryTextColor = resourceProvider.color(row.secondaryTextColor ?: R.color.colorGrayPrimary)
            primaryTextSize = row.primaryTextSize
            secondaryTextSize = row.secondaryTextSize
            centerText(row.centerText)
            showSeparator(row.showSeparator)
            showSpacer(row.showSpacer)
            // The listener is reset on every bind, so a recycled view never keeps the previous
            // row's action.
            setOnClickListener(row.onClick)
        }
    }
}
