/*
 * Binds the views of the fragment_tech_support layout, whose root is a MotionLayout, into one
 * holder of typed fields. These cover the four SupportActionView entries, the two RecyclerView
 * lists, the ShimmerFrameLayout, the description and subtitle texts, and the embedded widget.
 * inflate creates the tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws an exception naming the first id it could not find.
 * The widget child is wrapped in its own WidgetItemBinding, and content reuses the root rather
 * than a child.
 */
package net.calmelor.android.feature.tech_support_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.calmelor.android.feature.tech_support_impl.R;
import net.calmelor.feature.tech_support_impl.presentation.view.SupportActionView;

public final class FragmentTechSupportBinding implements ViewBinding {
  /**
   * The root of the layout; getRoot returns it, and bind also stores it as content.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final SupportActionView chat;

  /**
   * Same object as rootView: bind casts the root instead of calling findChildViewById for it.
   */
  @NonNull
  public final MotionLayout content;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RecyclerView fakes;

  @NonNull
  public final NestedScrollView fragment;

  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final SupportActionView operator;

  @NonNull
  public final ConstraintLayout personalization;

  @NonNull
  public final SupportActionView phone;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView tabsLabel;

  @NonNull
  public final SupportActionView testNetwork;

  /**
   * Held as a plain View, so a widget of any type with this id is accepted.
   */
  @NonNull
  public final View toolbar;

  /**
   * A nested binding for the included widget layout; its children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final WidgetItemBinding widget;

  private FragmentTechSupportBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull SupportActionView chat,
      @NonNull MotionLayout content, @NonNull AppCompatTextView description,
      @NonNull RecyclerView fakes, @NonNull NestedScrollView fragment,
      @NonNull Guideline guidelineToolbar, @NonNull SupportActionView operator,
      @NonNull ConstraintLayout personalization, @NonNull SupportActionView phone,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView subtitle,
      @NonNull RecyclerView tabs, @NonNull TextView tabsLabel,
      @NonNull SupportActionView testNetwork, @NonNull View toolbar,
      @NonNull WidgetItemBinding widget) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chat = chat;
    this.content = content;
    this.description = description;
    this.fakes = fakes;
    this.fragment = fragment;
    this.guidelineToolbar = guidelineToolbar;
    this.operator = operator;
    this.personalization = personalization;
    this.phone = phone;
    this.shimmer = shimmer;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.tabsLabel = tabsLabel;
    this.testNetwork = testNetwork;
    this.toolbar = toolbar;
    this.widget = widget;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards makes inflater return the layout's root,
    // not the parent, which bind expects. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tech_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for the error message: when several ids are absent, the one reported is
      // the earliest in this sequence, beginning with arrow.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chat;
      SupportActionView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a MotionLayout throws
      // ClassCastException after arrow and chat were found but before description is checked.
      MotionLayout content = (MotionLayout) rootView;

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fakes;
      RecyclerView fakes = ViewBindings.findChildViewById(rootView, id);
      if (fakes == null) {
        break missingId;
      }

      id = R.id.fragment;
      NestedScrollView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.guideline_toolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.operator;
      SupportActionView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.personalization;
      ConstraintLayout personalization = ViewBindings.findChildViewById(rootView, id);
      if (personalization == null) {
        break missingId;
      }

      id = R.id.phone;
      SupportActionView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      RecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_label;
      TextView tabsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabsLabel == null) {
        break missingId;
      }

      id = R.id.test_network;
      SupportActionView testNetwork = ViewBindings.findChildViewById(rootView, id);
      if (testNetwork == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widget;
      // Found as a plain View because it is the root of the included layout. The null check comes
      // before WidgetItemBinding.bind, so an absent include is reported under R.id.widget.
      View widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }
      // Any exception from WidgetItemBinding.bind propagates directly rather than through the
      // missingId message below.
      WidgetItemBinding widgetBinding = WidgetItemBinding.bind(widget);

      // Reached only when all sixteen lookups succeeded. This second cast of the root cannot fail,
      // since the same cast already passed above.
      return new FragmentTechSupportBinding((MotionLayout) rootView, arrow, chat,
          content, description, fakes, fragment, guidelineToolbar, operator,
          personalization, phone, shimmer, subtitle, tabs, tabsLabel, testNetwork, toolbar,
          widgetBinding);
    }
    // For example, with tabs present and tabs_label absent, id holds R.id.tabs_label at the break,
    // so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
