/*
 * Builds the three payment options from string, drawable, color and dimension resources and
 * publishes them as LiveData. The first list has nothing selected, uses the light color and has no
 * elevation. Each updateVariants call rebuilds the list from resources, marks the option that
 * equals the given variant as selected and posts the result to observers.
 */
package com.calmelor.payments.payselector.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmelor.payments.R
import com.calmelor.payments.payselector.data.PayVariant
import com.calmelor.payments.payselector.ui.data.PayVariantInfo
import com.calmelor.payments.utils.ui.ResourceProvider
import javax.inject.Inject

class PayVariantsManager @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * This must stay declared above _payVariants, because properties initialize in order and
     * getVariants reads this value while _payVariants is being built. If it were moved below, the
     * first list would get a color of 0.
     */
    private val defaultColor = resourceProvider.getColor(R.color.colorBlueLight)

    private val _payVariants = MutableLiveData(getVariants())
    val payVariants: LiveData<List<PayVariantInfo>>
        get() = _payVariants

    private fun getVariants(): List<PayVariantInfo> =
        listOf(
            PayVariantInfo(
                variant = PayVariant.CARD_PAY,
                description = resourceProvider.getString(R.string.pay_variant_card_description),
                firstIcon = resourceProvider.getDrawable(R.drawable.ic_visa),
                secondIcon = resourceProvider.getDrawable(R.drawable.ic_mastercard),
                thirdIcon = resourceProvider.getDrawable(R.drawable.ic_sber_card),
                color = defaultColor,
                isSelected = false
            ),
            PayVariantInfo(
                variant = PayVariant.GOOGLE_PAY,
                description = resourceProvider.getString(R.string.pay_variant_gpay_description),
                firstIcon = resourceProvider.getDrawable(R.drawable.ic_gpay),
                color = defaultColor,
                isSelected = false
            ),
            PayVariantInfo(
                variant = PayVariant.CASH,
                description = resourceProvider.getString(R.string.pay_variant_cash_description),
                firstIcon = resourceProvider.getDrawable(R.drawable.ic_cash),
                color = defaultColor,
                isSelected = false
            )
        )

    fun updateVariants(currentPayVariant: PayVariant?) {
        // A null currentPayVariant matches no option, so every entry comes out unselected, in the
        // light color and with the default elevation.
        val payVariants = getVariants().map { payVariant ->
            payVariant.copy().apply {
                val isSelected = variant == currentPayVariant
                val color = if (isSelected) R.color.colorBlueDark else R.color.colorBlueLight
                val elevation = if (isSelected) {
                    R.dimen.selected_pay_variant_elevation
                } else {
                    R.dimen.default_pay_variant_elevation
                }
                this.color = resourceProvider.getColor(color)
                this.isSelected = isSelected
                this.elevation = resourceProvider.getDimension(elevation)
            }
        }
        // postValue can be called off the main thread. Observers receive the value on the main
        // thread, and if several posts arrive before delivery, only the last one is seen.
        _payVariants.postValue(payVariants)
    }
}
