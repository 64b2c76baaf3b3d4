/*
 * Defines the two failures, parse and render, each carrying a message that message reports with a
 * msg= prefix.
 */
package com.eltevo.coilresvg

sealed class SvgException() : Exception() {
    class ParseException(
        val `msg`: String
    ) : SvgException() {
        override val message
            get() = "msg=${ `msg` }"
    }

    class RenderException(
        val `msg`: String
    ) : SvgException() {
        override val message
            get() = "msg=${ `msg` }"
    }
}
