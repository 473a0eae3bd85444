/*
 * Keeps StpFragment.schemeId equal to the spinnerValues entry at the selected position. The cast
 * assumes the list holds strings, and clearing the selection changes nothing.
 */
package app.invest;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerStringListener implements AdapterView.OnItemSelectedListener {
    public final StpFragment owner ;

    @Override
    public void onItemSelected(AdapterView view, View selectedView, int position, long id) {
        Object value = owner.spinnerValues.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        owner.schemeId = (String)value;
    }

   @Override
   public void onNothingSelected(AdapterView adapterView) {
    }

   public SpinnerStringListener(StpFragment owner){
       this.owner = owner;
   }
}
