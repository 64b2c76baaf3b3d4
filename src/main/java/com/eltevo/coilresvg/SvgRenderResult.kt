/*
 * Holds a rendered image's width, height and raw pixel bytes, with equals and hashCode overridden
 * together so they agree on array contents.
 */
package com.eltevo.coilresvg

data class SvgRenderResult (
    var `width`: UInt, 
    var `height`: UInt, 
    var `pixels`: kotlin.ByteArray
) {
    // Pixels are compared by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class differs.
        if (javaClass != other?.javaClass) return false

        other as SvgRenderResult

        if (`width` != other.`width`) return false
        if (`height` != other.`height`) return false
        if (!`pixels`.contentEquals(other.`pixels`)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = `width`.hashCode()
        result = 31 * result + `height`.hashCode()
        // contentHashCode pairs with contentEquals above, so two results with separate but equal
        // pixel arrays produce the same hash.
        result = 31 * result + `pixels`.contentHashCode()
        return result
    }

    companion object
}
