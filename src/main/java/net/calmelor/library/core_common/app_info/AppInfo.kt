/*
 * Holds device, app version and user details as plain strings; empty builds a blank value without
 * querying any source.
 */
package net.calmelor.library.core_common.app_info

import com.calmelor.extensions.empty

data class AppInfo(
    val deviceModel: String,
    val osVersion: String,
    val versionName: String,
    val versionCode: String,
    val userId: String,
    val profileId: String?,
    val companyName: String?
) {
    companion object {
        /**
         * Creates a new instance on each access, and even the nullable profileId and companyName
         * get String.empty() instead of null.
         */
        val empty: AppInfo
            get() = AppInfo(String.empty(), String.empty(), String.empty(), String.empty(), String.empty(), String.empty(), String.empty())
    }
}
