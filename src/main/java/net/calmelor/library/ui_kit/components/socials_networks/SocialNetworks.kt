/*
 * Lays out social networks as buttons in a wrapping row that holds at most two per row. Each
 * button shows the network title and, when an icon URL is given, an icon loaded from that URL. A
 * tap hands the chosen SocialNetworkUi back through onClick; this component never reads deepLink
 * itself. A preview renders three sample entries inside the App wrapper.
 */
package net.calmelor.library.ui_kit.components.socials_networks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton

/**
 * Iterating the snapshot list during composition means adding or removing entries recomposes the
 * row.
 */
@Composable
fun SocialNetworks(
    socialsNetworks: SnapshotStateList<SocialNetworkUi>,
    onClick: (social: SocialNetworkUi) -> Unit,
    modifier: Modifier = Modifier,
){
    // maxItemsInEachRow = 2, together with weight 0.5f on each button, makes the two buttons of a
    // full row share its width equally, minus the spacing_l gap.
    FlowRow(
        modifier = modifier
            .padding(vertical = Dimensions.spacing_m)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
        maxItemsInEachRow = 2
    ) {
        // One image request is built per entry on every composition, even when the URL is empty.
        // The URL serves as the request data and as both the memory and disk cache key, with both
        // caches enabled, so entries with the same URL share cached images.
        socialsNetworks.forEach { social ->
            val model = ImageRequest.Builder(LocalContext.current)
                .data(social.iconUrl)
                .memoryCacheKey(social.iconUrl)
                .diskCacheKey(social.iconUrl)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()

            // The 44.dp minimum height keeps every button at least that tall, and enabled is fixed
            // to true.
            SecondaryButton(
                text = social.title,
                modifier = Modifier
                    .weight(0.5f)
                    .heightIn(min = 44.dp),
                onClick = {
                    onClick(social)
                },
                textColor = Colors.colorTextBasicGray,
                enabled = true,
                iconLeft = {
                    if (social.iconUrl.isNotEmpty()) {
                        // This runs only for a non-empty icon URL, so entries without one get no
                        // left icon. In inspection mode a bundled drawable is set as the
                        // placeholder; otherwise no placeholder is set.
                        AsyncImage(
                            model = model,
                            modifier = Modifier
                                .padding(end = Dimensions.spacing_ms)
                                .size(Dimensions.spacing_x),
                            contentDescription = null,
                            placeholder = if (LocalInspectionMode.current) painterResource(id = R.drawable.home_balance_calmelor_icon) else null
                        )
                    }
                }
            )
        }
    }
}

/**
 * Only the first sample entry has an icon URL, so the preview shows both the icon branch and the
 * no-icon branch.
 */
@EditorPreviewComponent
@Composable
private fun SocialNetworksPreview(){
    App {
        // toMutableStateList converts the sample list into the SnapshotStateList the component
        // requires, and the empty onClick ignores taps.
        SocialNetworks(
            socialsNetworks = listOf(
                SocialNetworkUi(
                    title = "Вконтакте",
                    iconUrl = "https://static.example/s3/prod-mobile-application/icons/vk.png",
                    deepLink = String.empty()
                ),
                SocialNetworkUi(
                    title = "Telegram",
                    iconUrl = String.empty(),
                    deepLink = String.empty()
                ),
                SocialNetworkUi(
                    title = "Провайдер",
                    iconUrl = String.empty(),
                    deepLink = String.empty()
                )
            ).toMutableStateList(),
            onClick = {

            },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
