/*
 * Bundles a source string, an integer landing id and a phone string.
 */
package com.calmelor.lk.model

data class OrderStockRequest(
        val source: String,
        val landingId: Int,
        val phone: String
)
