/*
 * Story page for the paged browser. It takes its URL from the fragment arguments set by
 * StoriesPageFactory and maps gestures to navigation: a downward swipe closes the story, and left
 * or right taps go to the previous or next slide.
 */
package com.calmelor.stories.browserpaged

import com.calmelor.stories.browser.StoriesBrowserActivity
import com.calmelor.stories.core.BaseStoriesBrowserFragment
import com.calmelor.stories.utils.ViewSwipeListener

internal class StoriesBrowserPagedFragment : BaseStoriesBrowserFragment() {

    override val url: String?
        get() = arguments?.getString(StoriesBrowserActivity.KEY_URL)

    override val swipeListener: ViewSwipeListener by lazy {
        // Unlike the single-page fragment, interceptTouch is true here, and the taps drive slide
        // navigation.
        object : ViewSwipeListener(requireContext(), interceptTouch = true, sensitivityX = 150) {
            override fun onSwipeBottom() {
                closeStory()
            }

            override fun onSwipeTop() {
            }

            override fun onSwipeLeft() {
            }

            override fun onSwipeRight() {
            }

            override fun onLeftTap() {
                prevSlide()
            }

            override fun onRightTap() {
                nextSlide()
            }
        }
    }
}
