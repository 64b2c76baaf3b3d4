/*
 * Turns a SipAccount into JSON with Gson, the counterpart of SipAccount.deserialize.
 */
@file:JvmName("SipAccountKt")

package net.calmelor.voiplib.models

import com.google.gson.Gson

fun SipAccount.serialize(): String = Gson().toJson(this)
