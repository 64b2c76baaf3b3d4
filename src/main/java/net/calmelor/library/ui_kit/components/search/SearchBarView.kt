/*
 * Hosts the SearchBar composable inside a classic Android View so it can be placed in XML layouts
 * or created from code. The placeholder and onClick properties write into Compose state, so
 * changing them after creation recomposes the bar. The query is always empty and the query-change
 * and search callbacks do nothing, so callers can set only the placeholder and the click action.
 */
package net.calmelor.library.ui_kit.components.search

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.calmelor.extensions.empty

class SearchBarView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attr, defStyleAttr) {

    /**
     * Backed by mutableStateOf so that Content reads it as state and recomposes whenever the
     * placeholder is set.
     */
    private var placeHolderState: String by mutableStateOf(String.empty())

    var placeholder: String
        get() = placeHolderState
        set(value) {
            placeHolderState = value
        }

    /**
     * Defaults to a no-op lambda, so a tap before onClick is assigned does nothing.
     */
    private var onCLickState: () -> Unit by mutableStateOf({})

    var onClick: () -> Unit
        get() = onCLickState
        set(value) {
            onCLickState = value
        }


    @Composable
    override fun Content() {
        SearchBar(
            query = String.empty(),
            onQueryChange = {  },
            onSearchClick = {  },
            onCLick = onCLickState,
            placeholder = placeHolderState
        )
    }

}
