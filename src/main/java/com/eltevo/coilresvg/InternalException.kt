/*
 * An Exception subclass that carries only a message and no cause.
 */
package com.eltevo.coilresvg

public class InternalException(message: String) : Exception(message)
