/*
 * Builds paged story fragments with the URL stored in their arguments under
 * StoriesBrowserActivity.KEY_URL, the key StoriesBrowserPagedFragment reads back.
 */
package com.calmelor.stories.browserpaged

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmelor.stories.browser.StoriesBrowserActivity

internal class StoriesPageFactory {
    companion object : PageFactory {
        override fun createPage(url: String): StoriesBrowserPagedFragment {
            val fragment = StoriesBrowserPagedFragment()
            val bundle = Bundle()
            bundle.putString(StoriesBrowserActivity.KEY_URL, url)
            // Arguments rather than constructor parameters, so the URL survives the framework
            // recreating the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    interface PageFactory {
        fun createPage(url: String): Fragment
    }
}
