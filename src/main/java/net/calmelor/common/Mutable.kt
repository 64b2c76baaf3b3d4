/*
 * Combines Save and Read into one readable, writable value holder.
 */
package net.calmelor.common

interface Mutable<T> : Save<T>, Read<T>
