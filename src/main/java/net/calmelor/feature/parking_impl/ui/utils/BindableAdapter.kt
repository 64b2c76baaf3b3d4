/*
 * Contract for an adapter whose items are replaced by assigning a list.
 */
package net.calmelor.feature.parking_impl.ui.utils

interface BindableAdapter<T> {
    var data: List<T>
}
