/*
 * Refreshes the home title data through the view model's title creator.
 */
package com.calmelor.lk.ui.root.screens.home

class UpdateSubtitleBlock(
    private val homeViewModel: HomeViewModel,
) {

    suspend fun update() {
        homeViewModel.homeTitleCreator.updateData()
    }

}
