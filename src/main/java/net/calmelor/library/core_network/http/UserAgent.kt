/*
 * Holds settable version and app identity strings, which info joins as "version
 * appId/versionName.versionCode".
 */
package net.calmelor.library.core_network.http

import javax.inject.Inject

class UserAgent @Inject constructor() {
    var version: String = ""
    var appId: String = ""
    var versionName: String = ""
    var versionCode: String = ""

    val info get() = "$version $appId/$versionName.$versionCode"
}
