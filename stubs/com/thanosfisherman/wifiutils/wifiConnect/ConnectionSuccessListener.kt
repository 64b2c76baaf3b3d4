// Stand-in for wifiutils (see WifiUtils.kt): the result of joining a network.
package com.thanosfisherman.wifiutils.wifiConnect

interface ConnectionSuccessListener {
    fun success()
    fun failed(errorCode: ConnectionErrorCode)
}

enum class ConnectionErrorCode { COULD_NOT_ENABLE_WIFI, COULD_NOT_CONNECT, TIMEOUT_OCCURRED }
