/*
 * An empty subclass keeping the slider library's DescriptionAnimation unchanged.
 */
package com.cyrolia.jtCar.utils;

import com.daimajia.slider.library.Animations.DescriptionAnimation;

public class SliderAnimation extends DescriptionAnimation {
}
