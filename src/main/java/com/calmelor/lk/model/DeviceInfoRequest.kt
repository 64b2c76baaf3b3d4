/*
 * Describes a device as a Gson-mapped object whose JSON keys are the upper-case names given by
 * SerializedName. Only token is a var, so it alone can change after construction; token and both
 * phone fields may be null.
 */
package com.calmelor.lk.model

import com.google.gson.annotations.SerializedName

data class DeviceInfoRequest(
        @SerializedName("TOKEN")
        var token: String?,
        @SerializedName("TYPE")
        val type: Int,
        @SerializedName("UNIQUE_DEVICE_ID")
        val uniqueDeviceId: String,
        @SerializedName("FIRST_SIM_PHONE")
        val firstSimPhone: String?,
        @SerializedName("AUTHORIZE_PHONE")
        val authorizePhone: String?,
        @SerializedName("VERS_NAME")
        val versionName: String,
        @SerializedName("ASSEMBLY_CODE")
        val assemblyCode: Long,
        @SerializedName("OS_VERS")
        val osVersion: String,
        @SerializedName("DEVICE_MODEL")
        val deviceModel: String
)
