/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): shows showcases one
 * after another. Each dismissed one moves the stored position on; a skipped one ends the
 * sequence. Once finished it does not start again until its id is reset.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence implements IDetachedListener {

    private final Activity activity;
    private final PrefsManager prefsManager;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private int sequencePosition = 0;
    private MaterialShowcaseView current;
    private OnSequenceItemShownListener onItemShownListener;

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.prefsManager = new PrefsManager(activity, sequenceID);
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView.Builder builder) {
        showcaseQueue.add(builder.build());
        return this;
    }

    public MaterialShowcaseSequence setOnItemShownListener(OnSequenceItemShownListener listener) {
        onItemShownListener = listener;
        return this;
    }

    public boolean hasFired() {
        return prefsManager.hasFired();
    }

    /** Shows the first item not yet shown, unless the sequence has finished. */
    public void start() {
        if (hasFired()) return;
        sequencePosition = prefsManager.getSequenceStatus();
        for (int i = 0; i < sequencePosition && !showcaseQueue.isEmpty(); i++) showcaseQueue.poll();
        if (!showcaseQueue.isEmpty()) showNextItem();
    }

    private void showNextItem() {
        if (!showcaseQueue.isEmpty() && !activity.isFinishing()) {
            MaterialShowcaseView item = showcaseQueue.remove();
            item.setDetachedListener(this);
            current = item;
            item.show(activity);
            if (onItemShownListener != null) onItemShownListener.onShow(item, sequencePosition);
        } else {
            prefsManager.setFired();
        }
    }

    /**
     * Closes the item on screen and ends the sequence; false if there was one to close, true if
     * nothing was showing.
     */
    public boolean hideTutorial() {
        MaterialShowcaseView showing = current;
        if (showing == null || !showing.isShowing()) return true;
        showing.skip();
        return false;
    }

    @Override
    public void onShowcaseDetached(MaterialShowcaseView showcaseView, boolean wasDismissed, boolean wasSkipped) {
        showcaseView.setDetachedListener(null);
        current = null;
        if (wasSkipped) {
            showcaseQueue.clear();
            prefsManager.setFired();
            return;
        }
        if (wasDismissed) {
            sequencePosition++;
            prefsManager.setSequenceStatus(sequencePosition);
            showNextItem();
        }
    }

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }
}
