/*
 * Wraps Android resource lookups behind an interface, so code that needs strings, colors or
 * drawables depends on a ResourceProvider rather than a Context. Base forwards each call to the
 * Context it was built with and goes through ContextCompat for colors and drawables. Extension
 * adds identifier, plural and dimension lookups on that same Context.
 */
package net.calmelor.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

interface ResourceProvider {

    fun string(stringId: Int): String

    fun string(stringId: Int, vararg formatArgs: Any): String

    fun stringArray(stringId: Int): Array<String>

    fun color(colorId: Int): Int

    fun colorStateList(colorId: Int): ColorStateList?

    fun drawable(drawableId: Int): Drawable?

    open class Base(private val context: Context) : ResourceProvider {
        override fun string(stringId: Int): String {
            return context.getString(stringId)
        }

        override fun string(stringId: Int, vararg formatArgs: Any): String {
            // The spread operator passes formatArgs on as separate arguments, so each one fills
            // its own placeholder.
            return context.getString(stringId, *formatArgs)
        }

        override fun stringArray(stringId: Int): Array<String> {
            return context.resources.getStringArray(stringId)
        }

        override fun color(colorId: Int): Int {
            return ContextCompat.getColor(context, colorId)
        }

        override fun colorStateList(colorId: Int): ColorStateList? {
            return ContextCompat.getColorStateList(context, colorId)
        }

        override fun drawable(drawableId: Int): Drawable? {
            return ContextCompat.getDrawable(context, drawableId)
        }
    }

    class Extension(
        private val context: Context
    ) : Base(context) {

        fun identifier(
            name: String,
            defType: String,
            defPackage: String?
        ): Int {
            // Returns 0 when no resource matches the name, type and package.
            return context.resources.getIdentifier(name, defType, defPackage)
        }

        fun quantityString(pluralsId: Int, count: Int): String {
            // Chooses the plural form for count but does not insert count into the text; use the
            // formatArgs overload for that.
            return context.resources.getQuantityString(pluralsId, count)
        }

        fun quantityString(pluralsId: Int, count: Int, vararg formatArgs: Any?): String {
            return context.resources.getQuantityString(pluralsId, count, *formatArgs)
        }

        fun dimension(dimenId: Int): Float {
            // The value is converted to pixels for the current display metrics.
            return context.resources.getDimension(dimenId)
        }
    }
}
