/*
 * Binds the stories browser layout to typed fields: a close button, an offline container, a
 * progress bar and a web view, all under a ConstraintLayout root. Callers either inflate the
 * layout here, which passes the new tree on to bind, or hand an inflated view straight to bind. In
 * both cases bind looks up each child by id and throws, naming the resource, at the first one it
 * cannot find.
 */
package com.calmelor.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmelor.stories.R;

public final class FragmentStoriesBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentStoriesBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull FrameLayout offlineView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent. The parent is still used, but only to supply layout params.
    View root = inflater.inflate(R.layout.fragment_stories_browser, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so that root keeps pointing at the layout itself. This
      // branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btnClose, offlineView, progressBar, webView. If both progressBar
    // and webView are absent, the error names only progressBar.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.offlineView;
      FrameLayout offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A layout whose top view has another
      // type ends in a ClassCastException here, not in the missing-view error.
      return new FragmentStoriesBrowserBinding((ConstraintLayout) rootView, btnClose, offlineView,
          progressBar, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and that name goes
    // into the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
