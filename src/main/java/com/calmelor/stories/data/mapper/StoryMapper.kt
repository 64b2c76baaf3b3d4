/*
 * Turns Story records into StoryViewType list items and converts SimpleStory lists to
 * EditableStory lists and back. Each Story becomes either a SimpleStory or a SuperStory depending
 * on its size. The editable form keeps only image, read flag, title and id, so a round trip
 * through it returns SimpleStory items with null links and effect.
 */
package com.calmelor.stories.data.mapper

import com.calmelor.extensions.empty
import com.calmelor.stories.data.Story
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.data.ui.viewType.StoryViewType.EditableStory
import com.calmelor.stories.data.ui.viewType.StoryViewType.SimpleStory
import com.calmelor.stories.data.ui.viewType.StoryViewType.SuperStory

/**
 * Keeps input order and returns a MutableList<StoryViewType> in which SimpleStory and SuperStory
 * items can be mixed.
 */
internal fun List<Story>.mapToStory() = this
    .map {
        it.mapToStory()
    }
    .toMutableList()

/**
 * Drops targetUrl, deepLink, webUrl and effect, which EditableStory has no fields for.
 */
internal fun List<SimpleStory>.mapToEditableStory() =
    map {
        EditableStory(
            imageUrl = it.imageUrl,
            isRead = it.isRead,
            title = it.title,
            id = it.id,
        )
    }

/**
 * The dropped link fields and effect come back as their null defaults, not as the values the items
 * had before.
 */
internal fun List<EditableStory>.mapToSimpleStory() =
    map {
        SimpleStory(
            imageUrl = it.imageUrl,
            isRead = it.isRead,
            title = it.title,
            id = it.id,
        )
    }

// A missing size or a size of 1 means a regular story; anything else is a super story.
private fun Story.mapToStory(): StoryViewType =
    when (size == null || size == 1f) {
        true -> mapToSimpleStory()
        false -> mapToSuperStory()
    }

private fun Story.mapToSimpleStory(): StoryViewType.SimpleStory =
    SimpleStory(
        targetUrl = targetUrl,
        deepLink = deepLink,
        webUrl = webUrl,
        imageUrl = imageUrl,
        isRead = isRead,
        title = title,
        id = id,
        effect = effect,
    )

/**
 * A null title becomes an empty string because SuperStory.title is non-null; imageUrl is stored as
 * image.
 */
private fun Story.mapToSuperStory(): SuperStory =
    SuperStory(
        title = title ?: String.empty(),
        subtitle = subtitle,
        image = imageUrl,
        targetUrl = targetUrl,
        deepLink = deepLink,
        webUrl = webUrl,
        size = size ?: 3f,
        effect = effect,
        endPromotionAt = endPromotionAt,
        id = id,
    )
