/*
 * Declares reading an SVG's size and rendering it at given dimensions.
 */
package com.eltevo.coilresvg

interface SvgRendererInterface {
    
    fun `getSize`(): SvgSize
    @Throws(SvgException::class)
    
    fun `render`(`width`: kotlin.UInt, `height`: kotlin.UInt): SvgRenderResult

    companion object
}
