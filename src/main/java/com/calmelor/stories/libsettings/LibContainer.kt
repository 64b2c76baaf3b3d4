/*
 * Builds one StoriesRepository from the remote source and the local story DAO, then gives that
 * same repository to both ViewModel factories.
 */
package com.calmelor.stories.libsettings

import android.content.Context
import com.calmelor.stories.data.StoriesRemoteRepository
import com.calmelor.stories.data.StoriesRepository
import com.calmelor.stories.database.StoriesDatabase
import com.calmelor.stories.database.StoryDao

internal class LibContainer(private val context: Context, source: StoriesRemoteRepository) {

    val db by lazy { StoriesDatabase.getInstance(context) }

    private val dao: StoryDao by lazy { db.storyDao() }

    /**
     * Reading dao here resolves both lazy properties while the container is being built, so the
     * database instance is fetched up front.
     */
    private val storiesRepository = StoriesRepository(source = source, storyDao = dao)

    val homeStoriesViewModelFactory = HomeStoriesViewModelFactory(repository = storiesRepository)

    val favoriteStoriesViewModelFactory =
        FavoriteStoriesViewModelFactory(repository = storiesRepository)
}
