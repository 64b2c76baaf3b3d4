package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each flag is nullable, so an absent key yields null rather than false; null and false are
 * distinct states here.
 */
data class SupportedFeatures(
    /**
     * bool
     *
     * Поддержка 2-way аудио
     */
    @SerializedName("voice")
    val voice: Boolean?,

    /**
     * bool
     *
     * Поддержка ptz
     */
    @SerializedName("ptz")
    val ptz: Boolean?,

    /**
     * bool
     *
     * Поддержка зума
     */
    @SerializedName("zoom")
    val zoom: Boolean?,

    /**
     * bool
     *
     * Поддержка дверного звонка
     */
    @SerializedName("doorbell")
    val doorbell: Boolean?
) : Serializable
