/*
 * Two compile-time string keys, exposed to Java through the PromotionOpenTagKt class.
 */
@file:JvmName("PromotionOpenTagKt")

package net.calmelor.feature.promotions_api.data

const val PROMOTION_PARAM = "PROMOTION_OPEN"
const val PROMOTION_PAGE = "PAGE"
