/*
 * Abstract fragment base whose subclasses accept an optional callback to run on refresh.
 */
package com.calmelor.stories.browser

import androidx.fragment.app.Fragment

abstract class OfflineFragment : Fragment() {
    abstract fun setOnRefreshListener(onRefresh: OnRefresh?)
}
