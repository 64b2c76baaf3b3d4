/*
 * Builds the fixed list of reasons shown for the home chat, each pairing a localized string with
 * an icon drawable. The strings come from the shared core_common_ui resources through a
 * ResourceProvider built from the injected Context. The icons come from this feature's own R.
 */
package net.calmelor.feature.home_chat_impl.presenter

import android.content.Context
import javax.inject.Inject
import net.calmelor.android.feature.home_chat_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.bottomsheet_impl.presentation.outline.ReasonUi
import net.calmelor.android.library.core_common_ui.R as CommonUiR

internal class ReasonHomeChatCreator @Inject constructor(context: Context) {
    private val resourceProvider = ResourceProvider.Extension(context)

    /**
     * Each call returns a new list of three entries in the order reason one, reason two, reason
     * three, paired with the people, info and settings icons.
     */
    fun create(): List<ReasonUi> = listOf(
        ReasonUi(
            text = resourceProvider.string(CommonUiR.string.home_chat_reason_one),
            imageId = R.drawable.ic_icon_people_24,
        ),
        ReasonUi(
            text = resourceProvider.string(CommonUiR.string.home_chat_reason_two),
            imageId = R.drawable.ic_icon_info_24,
        ),
        ReasonUi(
            text = resourceProvider.string(CommonUiR.string.home_chat_reason_three),
            imageId = R.drawable.ic_icon_setting_24,
        ),
    )
}
