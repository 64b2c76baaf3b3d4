package net.calmelor.component.app_review_impl.review.tracker

internal interface AppReviewTracker {

    /**
     * Set source on which review presented to track it in chain of events
     */
    fun setSource(source: String)

    /**
     * Track showing app review
     */
    fun trackShowing()

    /**
     * Track showing google app review
     */
    fun trackShowingGoogle()

    /**
     * Track showing rustore app review
     */
    fun trackShowingRuStore()

    /**
     * Track showing huawei app review
     */
    fun trackShowingHuawei()

    /**
     * Track send app review with [rating] stars
     */
    fun trackSending(rating: Int)

    /**
     * Track sending google app review
     */
    fun trackSendingGoogle()

    /**
     * Track sending rustore app review
     */
    fun trackSendingRuStore()

    /**
     * Track sending huawei app review
     */
    fun trackSendingHuawei()

    /**
     * Track canceling ratings
     */
    fun trackCancelling()

    /**
     * Track canceling google app review
     */
    fun trackCancellingGoogle()

    /**
     * Track canceling rustore app review
     */
    fun trackCancellingRuStore()

    /**
     * Track canceling huawei app review
     */
    fun trackCancellingHuawei()
}
