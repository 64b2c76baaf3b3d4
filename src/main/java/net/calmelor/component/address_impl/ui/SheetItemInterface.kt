package net.calmelor.component.address_impl.ui

/**
 * content is always given; subContent may be null, and then no second line is shown.
 */
interface SheetItemInterface {
    val content: String
    val subContent: String?
}
