/*
 * Shows ServicesSettings.Header as the top row of the service sheet. isRelativeItem claims the
 * header, getViewHolder inflates header_layout, and onBind fills each text view through the local
 * show helper. The helper both sets the text and hides the view when the value is null or empty.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.adapter.outlines

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import coil3.load

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.HeaderLayoutBinding
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.type.ServicesSettings
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Top of the service sheet: the service's picture, name, subtitle, price (the old one struck
 * through) and its notes; empty texts are hidden.
 */
class HeaderOutline : ItemOutline<HeaderLayoutBinding, ServicesSettings.Header> {

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<HeaderLayoutBinding, ServicesSettings.Header> =
        ViewHolder(HeaderLayoutBinding.inflate(layoutInflater, parent, false))

    override fun isRelativeItem(item: Item): Boolean = item is ServicesSettings.Header

    override fun getLayoutId(): Int = R.layout.header_layout

    override fun getDiffUtil(): DiffUtil.ItemCallback<ServicesSettings.Header> =
        object : DiffUtil.ItemCallback<ServicesSettings.Header>() {
            override fun areItemsTheSame(oldItem: ServicesSettings.Header, newItem: ServicesSettings.Header) =
                oldItem.title == newItem.title

            // Only title, payment and subTitle are compared, so a header that differs only in
            // oldPayment, text, subText or imageUrl counts as unchanged and is not bound again.
            override fun areContentsTheSame(oldItem: ServicesSettings.Header, newItem: ServicesSettings.Header) =
                oldItem.title == newItem.title && oldItem.payment == newItem.payment && oldItem.subTitle == newItem.subTitle
        }

    private class ViewHolder(binding: HeaderLayoutBinding) :
        BaseViewHolder<HeaderLayoutBinding, ServicesSettings.Header>(binding) {

        override fun onBind(item: ServicesSettings.Header) {
            with(binding) {
            headerTittle.text = item.title
            subTitle.show(item.subTitle)
            paymentPrice.show(item.payment)
            oldPaymentPrice.show(item.oldPayment)
            // Setting the flag on every bind keeps the old price struck through; OR leaves the
            // other paint flags intact.
            oldPaymentPrice.paintFlags = oldPaymentPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text.show(item.text)
            subText.show(item.subText)
            // This holder always hides the promotion subtitle, whatever the item holds.
            subTitlePromotion.isVisible = false
            // Hidden for a null or empty URL, and loaded only for a non-empty one, so a hidden
            // image may keep an older picture that is not shown.
            headerImage.isVisible = !item.imageUrl.isNullOrEmpty()
            item.imageUrl?.takeIf { it.isNotEmpty() }?.let { headerImage.load(it) }
            }
        }

        /**
         * Only null and an empty string count as missing: both hide the view, while "0" or a blank
         * "  " stays visible.
         */
        private fun TextView.show(value: String?) {
            text = value
            isVisible = !value.isNullOrEmpty()
        }
    }
}
