package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** Stand-in for MPAndroidChart's ComponentBase (not served): enabled flag and text size. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = Utils.convertDpToPixel(10f);

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }
}
