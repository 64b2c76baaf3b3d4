/*
 * Builds NavDirections for the navigation actions that leave the pay main screen. Each companion
 * function wraps its arguments in a private data class. That class's actionId names the action,
 * and its arguments getter packs the fields into a Bundle under literal string keys. Callers see
 * only the NavDirections interface. Renaming a field leaves its key unchanged, since each key is a
 * separate literal.
 */
package net.calmelor.feature.pay_impl.presenter.main

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.pay_impl.R

/**
 * The private constructor means this class is never instantiated; only the companion functions are
 * used.
 */
public class PayMainFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal url and useResult compare equal.
   */
  private data class ToPayWebView(
    public val url: String,
    public val useResult: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayWebView

    public override val arguments: Bundle
      get() {
        // A new Bundle is made on every read of arguments, so changes to one returned Bundle never
        // show up in later reads.
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("useResult", this.useResult)
        return result
      }
  }

  private data class ToPayAutoPayTerms(
    public val accNum: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayAutoPayTerms

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accNum", this.accNum)
        return result
      }
  }

  private data class ToPayMethods(
    public val payAccNum: String,
    public val paySum: String,
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayMethods

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The pay sum travels as a String exactly as given; nothing here parses or checks it.
        result.putString("payAccNum", this.payAccNum)
        result.putString("paySum", this.paySum)
        result.putString("email", this.email)
        return result
      }
  }

  private data class ToSbpList(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toSbpList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class ToPayMethodSelectorFragment(
    public val currentMethod: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayMethodSelectorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null currentMethod is still stored, so the key exists in the Bundle and maps to null.
        result.putString("currentMethod", this.currentMethod)
        return result
      }
  }

  public companion object {
    public fun toPayWebView(url: String, useResult: Boolean): NavDirections =
        ToPayWebView(url, useResult)

    public fun toPayAutoPayTerms(accNum: String): NavDirections = ToPayAutoPayTerms(accNum)

    public fun toPayMethods(
      payAccNum: String,
      paySum: String,
      email: String
    ): NavDirections = ToPayMethods(payAccNum, paySum, email)

    public fun toSbpList(url: String): NavDirections = ToSbpList(url)

    public fun toPayMethodSelectorFragment(currentMethod: String?): NavDirections =
        ToPayMethodSelectorFragment(currentMethod)
  }
}
