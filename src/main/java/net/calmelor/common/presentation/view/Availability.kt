/*
 * Models a view's enabled state as two objects that set View.isEnabled to their fixed flag when
 * applied.
 */
package net.calmelor.common.presentation.view

import android.view.View

interface Availability {
    fun apply(view: View)

    object Enabled : Base(enabled = true)
    object Disabled : Base(enabled = false)

    abstract class Base(private val enabled: Boolean) : Availability {
        override fun apply(view: View) {
            view.isEnabled = enabled
        }
    }
}
