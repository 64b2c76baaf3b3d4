/*
 * Handles the share-video dialog fragment in a FragmentManager the caller supplies: provide it,
 * check whether it is added, remove it.
 */
package net.calmelor.feature.yard_share_video_api

import androidx.fragment.app.FragmentManager

interface YardShareVideoDialogInteractor {
    fun provideFragment(fragmentManager: FragmentManager)
    fun isAdded(fragmentManager: FragmentManager): Boolean
    fun removeFragment(fragmentManager: FragmentManager)
}
