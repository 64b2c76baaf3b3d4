/*
 * Base for screen descriptors that hold a context, a required screen name and an optional root
 * page number.
 */
package com.calmelor.lk.navigator.screenInfo

import android.content.Context

abstract class BaseScreenInfo(
        protected val context: Context
) {

    abstract val screenName: String

    open val rootPageNum: Int? = null

    protected fun getTitleFromResource(id: Int): String {
        return context.getString(id)
    }
}
