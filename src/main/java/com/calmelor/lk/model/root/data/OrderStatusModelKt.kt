/*
 * Declares top-level constants, which Java sees as static fields of OrderStatusModelKt.
 */
@file:JvmName("OrderStatusModelKt")

package com.calmelor.lk.model.root.data

const val MIN_POSITIVE_RATING = 4f
const val NEGATIVE_STATE = -1
const val POSITIVE_STATE = 1
