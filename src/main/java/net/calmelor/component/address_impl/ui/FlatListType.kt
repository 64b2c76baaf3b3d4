/*
 * Three fixed values that select which kind of flat list is used.
 */
package net.calmelor.component.address_impl.ui

enum class FlatListType { ONLY_FLAT, ONLY_PRIVATE, COMBINED }
