/*
 * Hosts the CheckBox composable inside a classic Android View so it can be placed in XML layouts;
 * the JvmOverloads constructor provides the View constructors that layout inflation calls.
 */
package net.calmelor.library.ui_kit.components.forms

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

open class CheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        CheckBox()
    }
}
