/*
 * Single-method sink that stores a value of type T.
 */
package net.calmelor.common

interface Save<T> {
    fun save(data: T)
}
