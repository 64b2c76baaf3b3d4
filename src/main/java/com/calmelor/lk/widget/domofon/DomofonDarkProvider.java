/*
 * Reuses every DomofonProvider behaviour unchanged under a separate provider class.
 */
package com.calmelor.lk.widget.domofon;

public class DomofonDarkProvider extends DomofonProvider {
}
