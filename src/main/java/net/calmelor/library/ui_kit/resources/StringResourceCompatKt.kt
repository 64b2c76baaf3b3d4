@file:JvmName("StringResourceCompatKt")

package net.calmelor.library.ui_kit.resources

import net.calmelor.library.core_config.getApplicationContext

/**
 * Функция, для оборачивания ресурса, в случае если резурс зависит от Context
 * @param resource ид ресурса
 * @param formatArgs аргументы для подстановки в строку
 */
fun stringResource(resource: Int, formatArgs: Array<String>? = null) =
    StringResourceCompat(
        resource,
        formatArgs
    )

/**
 * Функция, для получения строки из [StringResourceCompat]
 * @param resource обертка StringResourceCompat
 */
fun getString(resource: StringResourceCompat): String =
    resource.formatArgs?.let {
        // The arguments are spread into the format string. With null arguments the string is
        // returned as stored, without formatting.
        getApplicationContext().getString(resource.resource, *it)
    } ?: getApplicationContext().getString(resource.resource)
