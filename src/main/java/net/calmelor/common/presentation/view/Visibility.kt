/*
 * Models view visibility as three objects, each writing its fixed View constant into
 * view.visibility when applied, so callers pass a state instead of an int.
 */
package net.calmelor.common.presentation.view

import android.view.View

interface Visibility {
    fun apply(view: View)

    object InVisible : Base(visibility = View.INVISIBLE)
    object Gone : Base(visibility = View.GONE)
    object Visible : Base(visibility = View.VISIBLE)

    abstract class Base(private val visibility: Int) : Visibility {
        override fun apply(view: View) {
            view.visibility = visibility
        }
    }
}
