/*
 * Draws one fixed drawable resource as an image with an empty content description; the caller's
 * modifier is passed straight through, and the function keeps no state and takes no clicks.
 */
package net.calmelor.library.ui_kit.components.forms

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import net.calmelor.android.library.core_common_ui.R

@Composable
fun CheckBox(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.radiobutton_on),
        contentDescription = "",
        modifier = modifier
    )
}
