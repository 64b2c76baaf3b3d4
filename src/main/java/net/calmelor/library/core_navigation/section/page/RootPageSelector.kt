/*
 * Contract for resolving a root page from an intent or a tag.
 */
package net.calmelor.library.core_navigation.section.page

import android.content.Intent

interface RootPageSelector {
    fun getPageFromIntent(intent: Intent): RootPage?

    fun getPageFromTag(tag: String): RootPage?
}
