package com.calmelor.lk.ui.root.screens.home.order_status

/**
 * Ответ на оценку заявки: вызывающим нужен только факт успеха, поля не читаются.
 */
class ReviewVoteResponse
