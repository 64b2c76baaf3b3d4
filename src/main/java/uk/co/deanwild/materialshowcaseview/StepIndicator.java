/*
 * Draws a row of step markers. setView appends one ImageView per step, taken from
 * indicator_layout. updateSelected then restyles every child so one index looks active and the
 * rest inactive. setView must run first, because updateSelected only walks children already added.
 */
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StepIndicator extends LinearLayout {

    private Context context;
    /**
     * These values go straight to setMinimumHeight, setMinimumWidth and setPadding, which take
     * pixels, so they do not scale with screen density.
     */
    private static final int INDICATOR_STEP_SELECTED_SIZE = 40;
    private static final int INDICATOR_STEP_SIZE = 32;
    private static final int INDICATOR_STEP_PADDING = 6;
    public StepIndicator(Context context) {
        super(context);
        this.context = context;
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public StepIndicator(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        this.context = context;
    }

    public StepIndicator(Context context, AttributeSet attrs, int styleAttr, int defaultStyleAttr) {
        super(context, attrs, styleAttr, defaultStyleAttr);
        this.context = context;
    }

    /**
     * Appends without clearing, so two calls with 3 leave six markers.
     */
    public void setView(int size){
        for (int i = 0; i < size; i++){
            View view = inflate(context, R.layout.indicator_layout, null);
            ImageView step = (ImageView) view.findViewById(R.id.step);
            addView(step);
        }
    }

    /**
     * Both drawables are loaded once per call and shared by all children; with 3 steps and
     * selectedIndex 1, child 1 gets a 40 pixel minimum and the active drawable while children 0
     * and 2 get 32 and the inactive one; an index outside the child range leaves every marker
     * inactive.
     */
    public void updateSelected(int selectedIndex){
        Drawable activeDrawable = context.getDrawable(R.drawable.active_step);
        Drawable notActiveDrawable = context.getDrawable(R.drawable.not_active_step);
        for (int i = 0; i < getChildCount(); i++) {
            ImageView child = getChildAt(i).findViewById(R.id.step);
            child.setPadding(INDICATOR_STEP_PADDING, 0, INDICATOR_STEP_PADDING, 0);
            if (i == selectedIndex){
                child.setMinimumHeight(INDICATOR_STEP_SELECTED_SIZE);
                child.setMinimumWidth(INDICATOR_STEP_SELECTED_SIZE);
                child.setImageDrawable(activeDrawable);
            }else {
                child.setMinimumHeight(INDICATOR_STEP_SIZE);
                child.setMinimumWidth(INDICATOR_STEP_SIZE);
                child.setImageDrawable(notActiveDrawable);
            }

        }
        invalidate();
    }
}
