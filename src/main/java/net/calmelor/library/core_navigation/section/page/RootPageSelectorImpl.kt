/*
 * Resolves a root page from an intent's extras by page number or tag, matching tags without regard
 * to case.
 */
package net.calmelor.library.core_navigation.section.page

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject

class RootPageSelectorImpl @Inject constructor(): RootPageSelector {
    override fun getPageFromIntent(intent: Intent): RootPage? {
        return intent.run {
            // An intent with no extras resolves to null.
            extras?.run {
                val pageKey = getPageKey(this)
                when(pageKey) {
                    is Int -> getPageFromNum(pageKey)
                    is String -> getPageFromTag(pageKey)
                    else -> null
                }
            }
        }
    }

    override fun getPageFromTag(tag: String): RootPage? {
        // Unlike RootPage.fromPageTag, this ignores case, so "home" matches HOME.
        return RootPage.entries.find { it.pageTag.equals(tag, true)}
    }

    private fun getPageFromNum(num: Int): RootPage? {
        return RootPage.entries.find { it.num == num }
    }

    private fun getPageKey(bundle: Bundle): Any? {
        // The number wins whenever present, so extras holding PAGE_NUM_KEY=2 and tag="Home"
        // resolve to SERVICES.
        return selectPageNum(bundle) ?: selectTag(bundle)
    }

    private fun selectTag(bundle: Bundle): String? {
        return bundle.getString(TAG, null)
    }

    private fun selectPageNum(bundle: Bundle): Int? {
        // The containsKey check keeps a stored 0 (HOME) apart from getInt's default for a missing
        // key.
        return if (bundle.containsKey(PAGE_NUM_KEY)) bundle.getInt(PAGE_NUM_KEY) else null
    }

    companion object {
        const val PAGE_NUM_KEY = "PAGE_NUM_KEY"
        const val TAG = "tag"
    }
}
