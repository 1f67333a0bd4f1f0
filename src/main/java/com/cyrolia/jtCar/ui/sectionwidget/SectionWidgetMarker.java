/*
 * Declares an empty public class that has no declared members.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

public class SectionWidgetMarker{
}
