package net.calmelor.feature.promotions_api

//region Analytics
const val BUTTON_EXIT_KEY = "exit_method"
//endregion
