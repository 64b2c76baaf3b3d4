/*
 * Wraps a MaterialShowcaseSequence created for the given sequenceID so that a list of showcase
 * builders plays in order. Call collect with the steps, then build to start the sequence. skip
 * passes through to hideTutorial and returns its result.
 */
package uk.co.deanwild.materialshowcaseview.onboarding.queue;

import android.app.Activity;

import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class QueueOnBoardingBuilder {
    private final MaterialShowcaseSequence sequence;

    public QueueOnBoardingBuilder(Activity activity, String sequenceID) {
        sequence = new MaterialShowcaseSequence(activity, sequenceID);
    }

    /**
     * Adds the items in list order. The listener keeps a reference to the list and reads
     * list.size() each time an item is shown, so changing the list afterwards changes the total
     * passed to updateStep.
     */
    public void collect(ArrayList<MaterialShowcaseView.Builder> list) {
        for (MaterialShowcaseView.Builder sequenceItem : list) {
            sequence.addSequenceItem(sequenceItem);
        }

        // Update the step indicator of each item when it is shown
        sequence.setOnItemShownListener((itemView, position) -> itemView.updateStep(list.size(), position));
    }

    public void build() {
        sequence.start();
    }

    public boolean skip() {
        return sequence.hideTutorial();
    }
}
