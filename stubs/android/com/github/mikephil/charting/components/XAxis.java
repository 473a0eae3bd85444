package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis (not served). */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    /**
     * Ignored here, unlike the library.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
