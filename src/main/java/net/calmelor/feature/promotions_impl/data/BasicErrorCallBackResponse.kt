package net.calmelor.feature.promotions_impl.data

/**
 * The failed answer to a "call me back" request when the server gave none of its own: not
 * successful, carrying the server's error text, or a plain notice when there is none.
 */
fun getBasicErrorCallBackResponse(voiceError: String?): CallBackLaterResponse =
    CallBackLaterResponse(isSuccess = false, message = voiceError ?: "Не удалось заказать обратный звонок")
