/*
 * Binds the money_text layout: a LinearLayout root with cents, plusSign, rubleSign and rubles
 * MaterialTextView children. The root is exposed both by getRoot and by the moneyText field.
 * inflate leads into bind, which finds each child by id in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package net.calmelor.android.library.core_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.calmelor.android.library.core_common_ui.R;

public final class MoneyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cents;

  /**
   * Same LinearLayout as rootView; bind takes it from the root view rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout moneyText;

  @NonNull
  public final MaterialTextView plusSign;

  @NonNull
  public final MaterialTextView rubleSign;

  @NonNull
  public final MaterialTextView rubles;

  private MoneyTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView cents,
      @NonNull LinearLayout moneyText, @NonNull MaterialTextView plusSign,
      @NonNull MaterialTextView rubleSign, @NonNull MaterialTextView rubles) {
    this.rootView = rootView;
    this.cents = cents;
    this.moneyText = moneyText;
    this.plusSign = plusSign;
    this.rubleSign = rubleSign;
    this.rubles = rubles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attach below can be skipped; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.money_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is cents, then the root cast, then plusSign, rubleSign, rubles; with cents present but
    // rubleSign absent, the exception names rubleSign.
    missingId: {
      id = R.id.cents;
      // The unchecked result means a view of the wrong type under this id throws
      // ClassCastException rather than reaching the null check.
      MaterialTextView cents = ViewBindings.findChildViewById(rootView, id);
      if (cents == null) {
        break missingId;
      }

      // Sits between lookups but does not touch id, so it cannot change which id a later failure
      // reports; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout moneyText = (LinearLayout) rootView;

      id = R.id.plusSign;
      MaterialTextView plusSign = ViewBindings.findChildViewById(rootView, id);
      if (plusSign == null) {
        break missingId;
      }

      id = R.id.rubleSign;
      MaterialTextView rubleSign = ViewBindings.findChildViewById(rootView, id);
      if (rubleSign == null) {
        break missingId;
      }

      id = R.id.rubles;
      MaterialTextView rubles = ViewBindings.findChildViewById(rootView, id);
      if (rubles == null) {
        break missingId;
      }

      // rootView and moneyText are passed as two arguments but are the same object.
      return new MoneyTextBinding((LinearLayout) rootView, cents, moneyText, plusSign, rubleSign,
          rubles);
    }
    // Only reached after a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
