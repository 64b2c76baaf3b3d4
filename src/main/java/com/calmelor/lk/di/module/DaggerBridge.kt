/*
 * Static holder for a UserSessionFeatureApi; reading it before assignment throws.
 */
package com.calmelor.lk.di.module

import net.calmelor.library.user_session_api.UserSessionFeatureApi

object DaggerBridge {

    lateinit var userSessionFeatureApi: UserSessionFeatureApi
}
