package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's IMarker (not served). */
public interface IMarker {
}
