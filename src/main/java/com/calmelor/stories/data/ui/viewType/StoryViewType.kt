/*
 * Sealed hierarchy of the item kinds a story list can hold, so a when over StoryViewType can cover
 * every case. Only SimpleStory and SuperStory carry links and an effect, through HasVariousLinks
 * and StoryWithEffect.
 */
package com.calmelor.stories.data.ui.viewType

import com.calmelor.stories.data.HasVariousLinks
import com.calmelor.stories.data.StoryEffect
import com.calmelor.stories.data.StoryWithEffect

sealed class StoryViewType {

    internal data class SimpleStory(
        override val targetUrl: String? = null,
        override val deepLink: String? = null,
        override val webUrl: String? = null,
        val imageUrl: String? = null,
        val isRead: Boolean? = null,
        val title: String? = null,
        val id: Int? = null,
        override val effect: StoryEffect? = null,
    ) : StoryViewType(), HasVariousLinks, StoryWithEffect

    /**
     * Title is non-null and size defaults to 3; the mapper builds this type for any size other
     * than null or 1.
     */
    internal data class SuperStory(
        val title: String,
        val subtitle: String?,
        val image: String?,
        override val targetUrl: String?,
        override val deepLink: String?,
        override val webUrl: String?,
        val size: Float = 3f,
        override val effect: StoryEffect? = null,
        val endPromotionAt: Long? = null,
        val id: Int?,
    ) : StoryViewType(),
        HasVariousLinks,
        StoryWithEffect

    /**
     * ShimmerStory and FavoriteStory hold no data, so each is one shared singleton.
     */
    internal object ShimmerStory : StoryViewType()

    internal object FavoriteStory : StoryViewType()

    internal data class EditableStory(
        val imageUrl: String? = null,
        val isRead: Boolean? = null,
        val title: String? = null,
        val id: Int? = null,
    ) : StoryViewType()
}
