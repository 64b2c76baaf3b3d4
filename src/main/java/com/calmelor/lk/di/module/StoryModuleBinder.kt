/*
 * Exposes StoryModule's singleton StoriesRemoteRepositoryImpl as StoriesRemoteRepository, so both
 * types share one instance within a component.
 */
package com.calmelor.lk.di.module

import com.calmelor.lk.ui.stories.StoriesRemoteRepositoryImpl
import com.calmelor.stories.data.StoriesRemoteRepository

import dagger.Binds
import dagger.Module

@Module
interface StoryModuleBinder {

    @Binds
    fun provideStoriesRemoteRepository(impl: StoriesRemoteRepositoryImpl): StoriesRemoteRepository
}
