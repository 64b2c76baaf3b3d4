package com.calmelor.payments.utils

import org.json.JSONObject

/**
 * The API version fields every Google Pay request starts with; the request builders add their own
 * keys to a fresh object from each call.
 */
fun getBaseRequest(): JSONObject = JSONObject()
    .put("apiVersion", 2)
    .put("apiVersionMinor", 0)
