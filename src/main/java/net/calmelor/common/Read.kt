/*
 * Single-method source that returns a value of type T.
 */
package net.calmelor.common

interface Read<T> {
    fun read(): T
}
