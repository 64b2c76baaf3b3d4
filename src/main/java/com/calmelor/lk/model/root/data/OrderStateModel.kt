/*
 * Holds two Ints, current and all; nothing here checks how they relate.
 */
package com.calmelor.lk.model.root.data

data class OrderStateModel(val current: Int, val all: Int)
