/*
 * Single-page story fragment that reads its URL from the hosting activity's intent and closes the
 * story on a downward swipe, ignoring every other gesture.
 */
package com.calmelor.stories.browser

import com.calmelor.extensions.getData
import com.calmelor.stories.core.BaseStoriesBrowserFragment
import com.calmelor.stories.utils.ViewSwipeListener

class StoriesBrowserFragment : BaseStoriesBrowserFragment() {

    /**
     * Read from the activity intent rather than from fragment arguments, so this only finds a URL
     * when the activity was started with the extras from StoriesBrowserActivity.getParams.
     */
    override val url: String?
        get() = requireActivity().intent.getData<String>(StoriesBrowserActivity.KEY_URL)

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    override val swipeListener: ViewSwipeListener by lazy {
        object : ViewSwipeListener(requireContext(), interceptTouch = false, sensitivityX = 150) {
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
            }

            override fun onRightTap() {
            }
        }
    }
}
