/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): tells a sequence that
 * one of its showcases left the screen, dismissed (go on) or skipped (stop).
 */
package uk.co.deanwild.materialshowcaseview;

interface IDetachedListener {
    void onShowcaseDetached(MaterialShowcaseView showcaseView, boolean wasDismissed, boolean wasSkipped);
}
