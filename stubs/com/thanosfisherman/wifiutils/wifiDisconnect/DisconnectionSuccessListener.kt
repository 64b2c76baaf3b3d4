// Stand-in for wifiutils (see WifiUtils.kt): the result of leaving a network.
package com.thanosfisherman.wifiutils.wifiDisconnect

interface DisconnectionSuccessListener {
    fun success()
    fun failed(errorCode: DisconnectionErrorCode)
}

enum class DisconnectionErrorCode { COULD_NOT_DISCONNECT }
