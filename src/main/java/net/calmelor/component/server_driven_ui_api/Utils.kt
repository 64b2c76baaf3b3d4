/*
 * Declares two top-level string constants, SCREEN_NAME and ASSEMBLY_CODE_APP.
 */
package net.calmelor.component.server_driven_ui_api

const val SCREEN_NAME = "screenName"
const val ASSEMBLY_CODE_APP = "assemblyCodeApp"
