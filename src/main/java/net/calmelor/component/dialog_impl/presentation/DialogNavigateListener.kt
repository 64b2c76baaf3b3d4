/*
 * Declares a single callback that receives a navigation destination as a string.
 */
package net.calmelor.component.dialog_impl.presentation

interface DialogNavigateListener {
    fun onNavigate(destination: String)
}
