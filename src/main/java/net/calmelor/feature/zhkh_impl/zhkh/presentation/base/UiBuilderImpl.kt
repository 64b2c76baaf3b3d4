/*
 * Declares an abstract UiBuilder base that leaves build to subclasses and offers a module-internal
 * helper for making a bold label followed by plain text as a Spanned.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.base

import android.text.Spanned
import android.view.View

import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

import com.calmelor.extensions.empty

abstract class UiBuilderImpl<T, UiT> : UiBuilder<T, UiT> {

    internal fun createTextWithBoldStyle(
        @StringRes labelStrId: Int,
        text: String?,
        view: View
    ): Spanned {
        // The label is resolved from resources and wrapped in a bold tag, then parsed in legacy
        // mode. A null text falls back to String.empty(), so the label and its trailing space
        // still render.
        return HtmlCompat.fromHtml(
            "<b>${
                view.resources.getString(
                    labelStrId
                )
            }</b> ${text ?: String.empty()}", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
