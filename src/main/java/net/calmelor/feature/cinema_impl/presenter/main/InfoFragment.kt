package net.calmelor.feature.cinema_impl.presenter.main

private const val FIRST_CHAR_BLUE_TEXT = "приложение"
private const val LAST_CHAT_BLUE_TEXT = ","
