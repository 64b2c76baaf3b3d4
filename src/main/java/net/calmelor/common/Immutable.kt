/*
 * Marker for read-only values; it adds nothing beyond Read itself.
 */
package net.calmelor.common

interface Immutable<T> : Read<T>
