/*
 * Compound view for one support action row with a title, subtitle, image background, count badge
 * and divider. Setters push each value into the bound child view, and most getters read it back
 * from there. The constructors all call init, which reads every one of these values from XML
 * attributes, gives defaults for the two visibility flags, and then recycles the attribute array.
 */
package net.calmelor.feature.tech_support_impl.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.tech_support_impl.R
import net.calmelor.android.feature.tech_support_impl.databinding.SupportActionViewBinding
import net.calmelor.library.core_common_ui.badge.BadgeConstants
import net.calmelor.library.core_common_ui.utils.setBadgeText

class SupportActionView : ConstraintLayout {

    private val _binding = SupportActionViewBinding.inflate(LayoutInflater.from(context), this, true)
    val binding: SupportActionViewBinding
        get() = _binding

    var title: String? = null
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            field = value
        }

    var subtitle: String? = null
        get() = binding.subtitle.text.toString()
        set(value) {
            binding.subtitle.text = value
            field = value
        }

    var imageBackground: Drawable? = null
        get() = binding.img.background
        set(value) {
            binding.img.background = value
            field = value
        }

    var badgeText: String? = null
        get() = binding.badge.text.toString()
        set(value) {
            field = value
            // Turns the text into a count: "5" gives 5, while null or non-numeric text such as
            // "abc" falls back to 1.
            setBadgeText(
                binding.badge,
                badgeCount = value?.toIntOrNull() ?: 1,
                badgeResourceSmall = BadgeConstants.BADGE_RESOURCE_SMALL,
                badgeResourseBig = BadgeConstants.BADGE_RESOURCE_BIG
            )
        }

    private var dividerVisible: Boolean = true
        set(value) {
            // Uses INVISIBLE rather than GONE when hidden, so the divider keeps its space in the
            // layout.
            binding.divider.visibility = if (value) View.VISIBLE else View.INVISIBLE
            field = value
        }

    var badgeVisible: Boolean = false
        set(value) {
            binding.badge.setVisibility(value)
            field = value
        }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SupportActionView, defStyle, 0)

        title             = array.getString(R.styleable.SupportActionView_title)
        subtitle          = array.getString(R.styleable.SupportActionView_subtitle)
        // Runs even when the attribute is absent; getString then returns null, so the badge is
        // still set up with a count of 1.
        badgeText         = array.getString(R.styleable.SupportActionView_badge_text)
        imageBackground   = array.getDrawable(R.styleable.SupportActionView_image_background)
        dividerVisible    = array.getBoolean(R.styleable.SupportActionView_divider_visible, true)
        // Defaults to true here, so the badge shows unless the XML turns it off, overriding the
        // property's own default of false.
        badgeVisible      = array.getBoolean(R.styleable.SupportActionView_badge_visible, true)

        // Recycled only after every value has been read, since reads from the array are no longer
        // valid after this call.
        array.recycle()
    }
}
