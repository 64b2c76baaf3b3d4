/*
 * Codes naming menu section headers; MenuSection stores one as its name.
 */
package net.calmelor.feature.profile_impl.data.menu

enum class MenuSectionName : MenuBaseName {
    HELP,
    ABOUT_APP
}
