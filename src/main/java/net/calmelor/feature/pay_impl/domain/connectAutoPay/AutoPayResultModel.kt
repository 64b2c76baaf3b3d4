/*
 * Wraps the boolean outcome of connecting auto-pay in a distinct type.
 */
package net.calmelor.feature.pay_impl.domain.connectAutoPay

import kotlin.jvm.JvmInline

@JvmInline
value class AutoPayResultModel(val result: Boolean)
