/*
 * Declares an empty marker interface that bounds the target types of GetUiComponentsUseCase's
 * decoding extensions.
 */
package net.calmelor.component.server_driven_ui_api

interface ComponentInfo {
}
