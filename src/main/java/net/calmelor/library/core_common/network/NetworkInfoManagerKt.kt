/*
 * Turns a NetworkInfoModel into JSON with a fresh Gson instance per call.
 */
@file:JvmName("NetworkInfoManagerKt")

package net.calmelor.library.core_common.network

import com.google.gson.Gson

fun NetworkInfoModel.toJson(): String = Gson().toJson(this)
