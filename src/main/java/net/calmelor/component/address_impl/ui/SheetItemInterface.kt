package net.calmelor.component.address_impl.ui

/**
 * Both properties are non-null String, so implementers must always supply a value.
 */
interface SheetItemInterface {
    val content: String
    val subContent: String
}
