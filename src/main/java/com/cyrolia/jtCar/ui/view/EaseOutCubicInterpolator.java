/*
 * Maps animation progress through the ease-out cubic curve (t−1)³+1: 0 gives 0, 0.5 gives 0.875, 1
 * gives 1.
 */
package com.cyrolia.jtCar.ui.view;

import android.view.animation.Interpolator;

final class EaseOutCubicInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        --input;
        return input * (input * input) + 1.0F;
    }

}
