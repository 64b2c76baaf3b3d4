package net.calmelor.android.component.faq_impl;

public final class R {
  private R() {
  }
}
