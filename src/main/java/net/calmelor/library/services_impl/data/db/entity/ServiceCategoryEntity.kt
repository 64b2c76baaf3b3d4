/*
 * Pairs a category string with a title; the mutable id defaults to 0.
 */
package net.calmelor.library.services_impl.data.db.entity

data class ServiceCategoryEntity(
    val category: String,
    val title: String,
    var id: Int = 0
)
