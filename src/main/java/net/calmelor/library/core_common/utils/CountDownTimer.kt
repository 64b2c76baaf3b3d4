package net.calmelor.library.core_common.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * Schedule a countdown until a time in the future,
 * with regular notifications on intervals along the way.
 *
 * Example of showing a 30 second countdown in a text field:
 *
 * ```java
 * new CountDownTimer(30000, 1000) {
 *
 *     public void onTick(long millisUntilFinished) {
 *         mTextField.setText("seconds remaining: " + millisUntilFinished / 1000);
 *     }
 *
 *     public void onFinish() {
 *         mTextField.setText("done!");
 *     }
 *  }.start();
 * ```
 *
 * The calls to [onTick] and [onFinish] made after [start] are sent on the main thread.
 */
//noinspection unused
abstract class CountDownTimer
/**
 * Начинает обратный отсчет от *millisInFuture* до нуля через каждый интервал *countDownInterval*
 *
 * @param millisInFuture Количество миллисекунд в будущем из настоящего, чтобы продолжить обратный отсчет
 * @param countDownInterval Временной интервал, в миллисекундах, с которым будет отправлен вызов обратного отсчета для передачи истекшего времени.
 */
    (
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {
    /**
     * Boolean that communicates when the timer has been canceled
     */
    private var mCancelled = false

    // момент времени (SystemClock.elapsedRealtime), в который отсчет завершится
    private var mStopTimeInFuture: Long = 0

    /**
     * Перегрузка для расчета Task назад интервалов.
     *
     * @param millisUntilFinished Количество миллисекунд до окончания срока действия с момента первого вызова start()
     */
    abstract fun onTick(millisUntilFinished: Long)

    /**
     * Перегрузка для расчета Task окончания отсчета.
     */
    abstract fun onFinish()

    /**
     * Отменяет обратный отсчет.
     */
    @Synchronized
    fun cancel() {
        mCancelled = true
        // Removing queued messages stops future ticks; the flag covers a message that is already
        // being handled.
        mHandler.removeMessages(MSG)

    }

    /**
     * Начинает обратный отсчет
     */
    @Synchronized
    fun start(): CountDownTimer {
        mCancelled = false
        // A non-positive duration finishes at once on the calling thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        // elapsedRealtime is monotonic, so wall-clock changes don't move the end time.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        // The first tick runs on the caller's thread; the next one comes on the main thread one
        // interval later.
        onTick(millisInFuture)
        mHandler.sendMessageDelayed(mHandler
                .obtainMessage(MSG), countDownInterval)
        return this
    }


    // handles counting down
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {

            // Locks the same monitor as the @Synchronized start and cancel, so a cancel can't
            // interleave with a tick.
            synchronized(this@CountDownTimer) {
                if (mCancelled) {
                    return
                }

                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()

                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    onTick(millisLeft)

                    val delay = countDownInterval

                    // The delay doesn't subtract the time spent in onTick, so ticks drift;
                    // onFinish fires on the first message at or after the stop time.
                    sendMessageDelayed(obtainMessage(MSG), delay)
                }
            }
        }
    }

    private companion object {

        private const val MSG = 1
    }
}
