/*
 * Shows the payment options in a RecyclerView and reports taps through PayVariantClickListener.
 * The first non-empty list is drawn at once. Each later list replaces the data immediately, but
 * the redraw runs AFTER_ITEM_CLICK_DELAY later on the main looper. As a lifecycle observer, the
 * adapter cancels pending redraws when the owner is destroyed.
 */
package com.calmelor.payments.payselector.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setVisibility
import com.calmelor.payments.databinding.ItemPayVariantBinding
import com.calmelor.payments.payselector.ui.data.PayVariantInfo

class PayVariantAdapter(
    private val listener: PayVariantClickListener
) : RecyclerView.Adapter<PayVariantAdapter.PayVariantHolder>(), DefaultLifecycleObserver {

    companion object {
        /**
         * Интервал между выбором варианта оплаты и обновлением списка вариантов.
         */
        private const val AFTER_ITEM_CLICK_DELAY: Long = 200
    }

    private val handler = Handler(Looper.getMainLooper())
    private val handlerCallback = Runnable { notifyDataSetChanged() }

    private var variants: List<PayVariantInfo> = emptyList()

    interface PayVariantClickListener {
        fun onClick(payVariantInfo: PayVariantInfo)
    }

    class PayVariantHolder(
        private val binding: ItemPayVariantBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(variant: PayVariantInfo, listener: PayVariantClickListener) {
            with(binding) {
                checkIcon.setVisibility(variant.isSelected)
                firstIcon.setImageDrawable(variant.firstIcon)
                secondIcon.setImageDrawable(variant.secondIcon)
                thirdIcon.setImageDrawable(variant.thirdIcon)
                payItemContainer.apply {
                    strokeColor = variant.color
                    // A null elevation leaves the card's current elevation as it is, so a recycled
                    // view keeps the elevation set by the item it showed before.
                    variant.elevation?.let(::setCardElevation)
                }
            }
            // The listener receives the exact PayVariantInfo that was bound to this holder when
            // bind ran.
            itemView.setOnClickListener { listener.onClick(variant) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayVariantHolder =
        PayVariantHolder(
            binding = ItemPayVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = variants.size

    override fun onBindViewHolder(holder: PayVariantHolder, position: Int) {
        holder.bind(variants[position], listener)
    }

    fun updateData(variants: List<PayVariantInfo>) {
        // The check looks at the old list, so a load from empty redraws at once. For example,
        // going from empty to three items notifies immediately, while going from three items to
        // three new ones waits 200 ms.
        if (this.variants.isNotEmpty()) {
            this.variants = variants
            // Each call queues another run of the same runnable, and earlier queued runs are not
            // removed. Rapid updates therefore trigger several refreshes.
            handler.postDelayed(handlerCallback, AFTER_ITEM_CLICK_DELAY)
        } else {
            this.variants = variants
            notifyDataSetChanged()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels every queued refresh, so no notifyDataSetChanged fires after the owner is
        // destroyed.
        handler.removeCallbacks(handlerCallback)
    }
}
