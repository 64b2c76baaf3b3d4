/*
 * Native screen descriptors combine screen info with the parameter contract. By default they
 * report null rather than an empty map.
 */
package com.calmelor.lk.navigator.screenInfo.native_

import android.content.Context
import com.calmelor.lk.navigator.screenInfo.BaseScreenInfo
import com.calmelor.lk.navigator.screenInfo.expansions.ScreenInfoParamsBuilder

abstract class BaseNativeScreenInfo(
        context: Context
) : BaseScreenInfo(context), ScreenInfoParamsBuilder {

    override val params: Map<String, String>? = null
}
