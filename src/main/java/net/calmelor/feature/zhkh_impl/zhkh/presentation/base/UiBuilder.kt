/*
 * Defines a single-method contract that maps input data of type T to a UI model of type UiT.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.base

interface UiBuilder<T, UiT> {

    fun build(data: T): UiT
}
