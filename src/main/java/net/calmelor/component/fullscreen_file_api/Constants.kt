/*
 * Keys for extras; FILE_EXTRAS is read from fragment arguments and activity intents.
 */
package net.calmelor.component.fullscreen_file_api

const val CONFIG_EXTRAS = "config"

const val FILE_EXTRAS = "file"
