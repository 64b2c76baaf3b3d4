/*
 * Callback contract for reacting to a chosen payment variant.
 */
package com.calmelor.payments.payselector.listeners

import com.calmelor.payments.payselector.data.PayVariant

interface OnChangePayVariantListener {
    fun onSelected(payVariant: PayVariant)

}
