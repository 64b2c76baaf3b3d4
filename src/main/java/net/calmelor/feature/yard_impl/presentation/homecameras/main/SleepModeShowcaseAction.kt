/*
 * Starts a two-page onboarding tour that points at the sleep-mode control in the first camera row.
 * It reads the view holder at adapter position 0 from the fragment's list and builds both pages
 * against that same view. It then queues the pages on the fragment's queueOnBoardingBuilder and
 * calls build on it.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.presentation.homecameras.main.outlines.HomeCameraMainOutline

import uk.co.deanwild.materialshowcaseview.TutorialContentGravity
import uk.co.deanwild.materialshowcaseview.onboarding.OnBoarding
import uk.co.deanwild.materialshowcaseview.target.TargetImageDirection
import uk.co.deanwild.materialshowcaseview.target.TargetImageType

internal class SleepModeShowcaseAction(private val fragment: HomeCamerasMainFragment) : () -> Unit {
    /**
     * Nothing happens if position 0 has no laid-out view holder, if the holder is not a
     * HomeCameraMainOutline.ViewHolder, or if its sleep-mode view is missing. isShown also
     * requires the view and all its ancestors to be visible.
     */
    override fun invoke() {
        (fragment.binding.homeCamerasMainList
            .findViewHolderForAdapterPosition(0) as? HomeCameraMainOutline.ViewHolder)?.binding?.cameraSleepMode?.let { sleepMode ->
            if (sleepMode.isShown) {
                // Both pages share one target and the same styling, and differ only in title,
                // subtitle and button text. The first page's button uses home_cameras_next and the
                // second page's uses default_understanding.
                fragment.queueOnBoardingBuilder.collect(
                    arrayListOf(
                        OnBoarding.build()
                            .setTitle(fragment.getString(R.string.home_cameras_sleep_mode_page_1_title))
                            .setSubtitle(fragment.getString(R.string.home_cameras_sleep_mode_page_1_subtitle))
                            .setButtonText(fragment.getString(R.string.home_cameras_next))
                            .setTargetView(sleepMode)
                            .setTargetImageType(TargetImageType.SMALL)
                            .setRectangleCorner(fragment.resources.getDimension(R.dimen.spacing_mt).toInt())
                            .setTargetImageDirection(TargetImageDirection.TOP_TO_BOTTOM)
                            .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                            .create(fragment.requireActivity()),

                        OnBoarding.build()
                            .setTitle(fragment.getString(R.string.home_cameras_sleep_mode_page_2_title))
                            .setSubtitle(fragment.getString(R.string.home_cameras_sleep_mode_page_2_subtitle))
                            .setButtonText(fragment.getString(R.string.default_understanding))
                            .setTargetView(sleepMode)
                            .setTargetImageType(TargetImageType.SMALL)
                            .setRectangleCorner(fragment.resources.getDimension(R.dimen.spacing_mt).toInt())
                            .setTargetImageDirection(TargetImageDirection.TOP_TO_BOTTOM)
                            .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                            .create(fragment.requireActivity())
                    )
                )
                // build runs only after both pages are handed to collect, and only inside the
                // isShown check, so no tour starts when the target is hidden.
                fragment.queueOnBoardingBuilder.build()
            }
        }
    }
}
