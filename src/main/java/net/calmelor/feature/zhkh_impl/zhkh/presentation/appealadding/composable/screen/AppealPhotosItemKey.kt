/*
 * Maps a lazy list index to an item key by applying the key function to that attachment.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.screen

import net.calmelor.feature.zhkh_api.data.AppealAttachment

class AppealPhotosItemKey(private val key: (AppealAttachment) -> Any?, private val items: List<AppealAttachment>) : (Int) -> Any? {
    override operator fun invoke(int: Int): Any? {
        return key(items[int])
    }
}
