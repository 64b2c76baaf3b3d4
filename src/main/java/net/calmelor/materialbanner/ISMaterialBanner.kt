/*
 * Shows a message banner as a dialog fragment placed over an activity's content view. Builder
 * collects options, and build copies the ones that were set into a new fragment's private fields;
 * build throws if no message was given. show then commits the fragment into the AppCompatActivity
 * reached from the stored context. Once the fragment is STARTED, initiateBanner applies the stored
 * fields to the BannerLayout in the inflated layout. Each button callback receives the fragment
 * itself, so an action can call dismiss, which hides the banner before removing the fragment.
 */
package net.calmelor.materialbanner

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ISMaterialBanner : AppCompatDialogFragment() {

    private var message: String = ""

    /**
     * Label text paired with the action run on tap; the action is handed this banner instance.
     */
    private var leftButton: Pair<String, ((ISMaterialBanner) -> Unit)>? = null

    private var rightButton: Pair<String, ((ISMaterialBanner) -> Unit)>? = null

    /**
     * Null is treated as false when the buttons are set up.
     */
    private var vertical: Boolean? = null

    private var cancelable: Boolean? = null

    /**
     * Null and false both lead to showWithoutAnimation; only true animates.
     */
    private var animate: Boolean? = null

    /**
     * Only Builder.build sets this. show() needs it to reach an AppCompatActivity; otherwise no
     * transaction is made.
     */
    private var mainContext: Context? = null

    private var icon: Drawable? = null

    private var iconBackground: Drawable? = null

    private var rightBtnColor: Int? = null

    private var leftBtnColor: Int? = null

    /**
     * A color resource id, resolved through ContextCompat.getColor against the banner's context.
     */
    private var msgColor: Int? = null

    /**
     * A color resource id, resolved the same way as msgColor.
     */
    private var dividerColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options set through Builder do not survive recreation, so a restored instance is removed.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_banner, container, false)
    }

    // Unwraps ContextWrapper chain until an AppCompatActivity is found
    private fun Context.activity(): AppCompatActivity? {
        var context = this
        // Each loop step goes one baseContext deeper. For example, a ContextWrapper around an
        // activity resolves after one step. A chain ending in a context that is neither an
        // activity nor a wrapper yields null.
        while (context !is AppCompatActivity) {
            context = (context as? ContextWrapper)?.baseContext
                    ?: return null
        }
        return context
    }

    fun show() {

        val mainContext = mainContext

        val fragmentTransaction: FragmentTransaction? =
                mainContext?.activity()?.supportFragmentManager?.beginTransaction()

        // Placing the fragment in the content container puts the banner over the activity's own
        // views.
        fragmentTransaction?.replace(android.R.id.content, this)
        fragmentTransaction?.commit()

        // Setup waits until this fragment is STARTED, which comes after its view is made
        // (initiateBanner needs it); the commit above runs later (behind a pending frame), so the
        // activity being started does not mean the view exists.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.Main) {
                initiateBanner()
            }
        }
    }

    private fun initiateBanner() {
        // Safe to assert only because setup runs at STARTED, by which point onCreateView has
        // returned the inflated layout.
        val v = view!!

        val banner = v.findViewById<BannerLayout>(R.id.banner)

        // If the layout has no banner view, the fragment stays added but nothing is configured or
        // shown.
        if (banner != null) {

            // Buttons are set first. The message and cancelable flag follow, and only then is the
            // banner shown.
            initButtons(banner)

            icon?.also {
                banner.setIcon(it)
            }

            iconBackground?.also {
                banner.setIconBackground(it)
            }

            banner.setMessage(message)
            // The nullable value is passed through unchanged, so BannerLayout decides what an
            // unset flag means.
            banner.setCancelable(cancelable)

            // The elvis branch runs only when animate is null, because the let block itself yields
            // Unit.
            animate?.let {
                if (it) {
                    banner.show()
                } else {
                    banner.showWithoutAnimation()
                }
            } ?: banner.showWithoutAnimation()

            // Color overrides are applied after show(), directly to the child views found by id.
            msgColor?.also {
                banner.findViewById<TextView>(R.id.banner_message).setTextColor(ContextCompat.getColor(banner.context, it))
            }

            dividerColor?.also {
                banner.findViewById<View>(R.id.divider_banner).setBackgroundColor(ContextCompat.getColor(banner.context, it))
            }
        }
    }

    private fun initButtons(banner: BannerLayout) {

        leftButton?.apply {
            // The layout direction is passed with each button, defaulting to horizontal when
            // unset.
            banner.setLeftButton(first, vertical ?: false) {
                second.invoke(this@ISMaterialBanner)
            }
        }

        rightButton?.apply {
            banner.setRightButton(first, vertical ?: false) {
                second.invoke(this@ISMaterialBanner)
            }
        }

        // Color values are forwarded exactly as stored, without resolution here.
        rightBtnColor?.apply { banner.setRightButtonColor(this) }

        leftBtnColor?.apply { banner.setLeftButtonColor(this) }
    }

    /**
     * The work is posted to a new coroutine, so it finishes after this call returns. The banner's
     * own dismiss runs before the fragment is removed. Allowing state loss lets the removal go
     * ahead even after the activity has saved its state.
     */
    override fun dismiss() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                val banner = view?.findViewById<BannerLayout>(R.id.banner)
                banner?.dismiss()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Collects banner options in nullable fields. Each setter returns the builder, so calls can be
     * chained in any order; a repeated call overwrites the earlier value.
     */
    class Builder(private val mContext: Context) {

        private var leftBtn: Pair<String, ((ISMaterialBanner) -> Unit)>? = null

        private var rightBtn: Pair<String, ((ISMaterialBanner) -> Unit)>? = null

        private var msg: String? = null

        private var isCancelable: Boolean? = null

        private var isAnimate: Boolean? = null

        private var iconDrawable: Drawable? = null

        private var iconBackgroundDrawable: Drawable? = null

        private var rightButtonColorId: Int? = null

        private var leftBtnColorId: Int? = null

        private var msgColorId: Int? = null

        private var isVertical: Boolean? = null

        private var dividerColorId: Int? = null

        fun setMessage(message: String) = this.apply { this.msg = message }

        fun setRightButton(text: String, action: (ISMaterialBanner) -> Unit) =
            this.apply { this.rightBtn = text to action }

        fun setLeftButton(text: String, action: (ISMaterialBanner) -> Unit) =
            this.apply { this.leftBtn = text to action }

        fun setIcon(icon: Drawable) =
            this.apply { this.iconDrawable = icon }

        fun setIconBackground(iconBackground: Drawable) =
            this.apply { this.iconBackgroundDrawable = iconBackground }

        fun isCancelable(isCancelable: Boolean) =
                this.apply { this.isCancelable = isCancelable }

        fun isAnimate(isAnimate: Boolean) =
                this.apply { this.isAnimate = isAnimate }

        fun isVertical(isVertical: Boolean) =
                this.apply { this.isVertical = isVertical }

        fun setRightBtnColor(color: Int) =
                this.apply { this.rightButtonColorId = color }

        fun setLeftBtnColor(color: Int) =
                this.apply { this.leftBtnColorId = color }

        fun setMessageColor(color: Int) =
                this.apply { this.msgColorId = color }

        fun setDividerColor(color: Int) =
            this.apply { this.dividerColorId = color }

        /**
         * Each instance starts empty; only non-null options are copied, so the fragment's own
         * defaults stay in place for unset ones.
         */
        fun build(): ISMaterialBanner {
            val banner = ISMaterialBanner()
            banner.mainContext = mContext
            // A builder without setMessage fails here with a NullPointerException before any
            // fragment is returned.
            msg?.also { banner.message = it } ?: throw NullPointerException("message should not be null")
            leftBtn?.also { banner.leftButton = it }
            rightBtn?.also { banner.rightButton = it }
            iconDrawable?.also { banner.icon = it }
            iconBackgroundDrawable?.also { banner.iconBackground = it }
            isCancelable?.also { banner.cancelable = it }
            isAnimate?.also { banner.animate = it }
            rightButtonColorId?.also { banner.rightBtnColor = it }
            leftBtnColorId?.also { banner.leftBtnColor = it }
            msgColorId?.also { banner.msgColor = it }
            dividerColorId?.also { banner.dividerColor = it }
            isVertical?.also { banner.vertical = it }
            return banner
        }
    }
}
