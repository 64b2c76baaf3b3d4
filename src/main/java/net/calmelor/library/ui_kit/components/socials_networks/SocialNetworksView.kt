/*
 * Wraps the SocialNetworks composable in a classic Android View so XML layouts and view code can
 * show it. The list and click callback live in Compose snapshot state, so assigning the public
 * properties recomposes Content with the new values.
 */
package net.calmelor.library.ui_kit.components.socials_networks

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.AbstractComposeView

class SocialNetworksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by mutableStateOf so that assignments made from view code are observed by Content and
     * trigger recomposition.
     */
    private var socialsNetworksState by mutableStateOf<List<SocialNetworkUi>>(emptyList())
    /**
     * Defaults to a no-op, so clicks before a callback is assigned are ignored.
     */
    private var onClickState by mutableStateOf<(SocialNetworkUi) -> Unit>({})

    var socialsNetworks: List<SocialNetworkUi>
        get() = socialsNetworksState
        set(value) {
            socialsNetworksState = value
        }

    var onClick: (SocialNetworkUi) -> Unit
        get() = onClickState
        set(value) {
            onClickState = value
        }

    @Composable
    override fun Content() {
        // toMutableStateList builds a new list from the current value on each recomposition, so
        // edits made to that copy are not written back to socialsNetworksState.
        SocialNetworks(
            socialsNetworks = socialsNetworksState.toMutableStateList(),
            onClick = onClickState,
        )
    }
}
