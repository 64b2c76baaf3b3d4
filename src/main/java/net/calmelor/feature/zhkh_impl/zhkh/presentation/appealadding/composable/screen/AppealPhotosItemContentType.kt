/*
 * Maps a lazy list index to a content type by applying the given function to the attachment at
 * that index.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.screen

import net.calmelor.feature.zhkh_api.data.AppealAttachment

class AppealPhotosItemContentType(private val contentType: (AppealAttachment) -> Any?, private val items: List<AppealAttachment>) :
    (Int) -> Any? {
    override operator fun invoke(int: Int): Any? {
        return contentType(items[int])
    }
}
