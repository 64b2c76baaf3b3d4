/*
 * Shows a centred message and a refresh button, built in code without a layout file. The button
 * calls the OnRefresh listener most recently stored by setOnRefreshListener.
 */
package com.calmelor.lk.ui.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calmelor.stories.browser.OfflineFragment
import com.calmelor.stories.browser.OnRefresh

/**
 * Заглушка историй без сети: текст и кнопка «Обновить», которая вызывает переданный слушатель.
 */
class OfflineFragmentImpl : OfflineFragment() {

    /**
     * Null until a listener is set, or after null is passed; a click then does nothing.
     */
    private var onRefresh: OnRefresh? = null

    override fun setOnRefreshListener(onRefresh: OnRefresh?) {
        this.onRefresh = onRefresh
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { text = "Нет соединения с интернетом" })
        addView(Button(context).apply {
            text = "Обновить"
            // The field is read at click time, so a listener set after the view was built still
            // fires.
            setOnClickListener { onRefresh?.invoke() }
        })
    }
}
