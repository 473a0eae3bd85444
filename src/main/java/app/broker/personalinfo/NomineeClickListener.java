/*
 * Click handler with two variants, chosen by which constructor built it. Variant 0 blanks one
 * entry of the nominee list and refreshes the list. Variant 1 forwards certain positions to a host
 * listener. target holds the adapter for variant 0 and the host listener for variant 1, and
 * onClick casts it back to match.
 */
package app.broker.personalinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.IndexSelectionListener;
import app.dashboard3.NomineeHost;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NomineeClickListener implements View.OnClickListener {
    public final int variant;
    public final int position;
    public final Object target;

    /**
     * Variant 0 constructor. position is the list index whose nominee gets cleared.
     */
    public NomineeClickListener(NomineeFragment.NomineeAdapter nomineeAdapter, int i) {
        this.variant = 0;
        this.target = nomineeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                NomineeFragment.NomineeAdapter owner = (NomineeFragment.NomineeAdapter) this.target;
                int i = this.position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NomineeFragment nomineeFragment = owner.fragment;
                // The list comes from the fragment's nomineeAdapter field, not from target, so
                // that field must already be set.
                NomineeFragment.NomineeAdapter nomineeAdapter = nomineeFragment.nomineeAdapter;
                if (nomineeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                    throw null;
                }
                ArrayList<JSONObject> arrayList = nomineeAdapter.nomineeList;
                Intrinsics.checkNotNull(arrayList);
                // Removing the entry and re-inserting an empty JSONObject at the same index keeps
                // the list size, so later indices do not shift. For [A, B, C] with position 1, the
                // list becomes [A, {}, C]. An index outside the list makes remove throw
                // IndexOutOfBoundsException.
                arrayList.remove(i);
                NomineeFragment nomineeFragment2 = owner.fragment;
                NomineeFragment.NomineeAdapter nomineeAdapter2 = nomineeFragment2.nomineeAdapter;
                if (nomineeAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                    throw null;
                }
                ArrayList<JSONObject> arrayList2 = nomineeAdapter2.nomineeList;
                Intrinsics.checkNotNull(arrayList2);
                arrayList2.add(i, new JSONObject());
                NomineeFragment nomineeFragment3 = owner.fragment;
                RecyclerView.Adapter adapter = nomineeFragment3.nomineeAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                    throw null;
                }
                // notifyDataSetChanged rebinds every row, so the cleared entry is redrawn empty.
                adapter.notifyDataSetChanged();
                break;
            default:
                int position = this.position;
                NomineeHost.NomineeHostListener hostListener = (NomineeHost.NomineeHostListener) this.target;
                // Only positions 2 and 3 are forwarded, and any other position does nothing. The
                // host listener must also implement IndexSelectionListener, or the cast throws
                // ClassCastException.
                if (position == 2 || position == 3) {
                    IndexSelectionListener indexSelectionListener = (IndexSelectionListener) hostListener;
                    indexSelectionListener.onIndexSelected(position);
                    break;
                }
                break;
        }
    }

    /**
     * Variant 1 constructor. Here position is the index that may be passed to onIndexSelected.
     */
    public NomineeClickListener(int i, NomineeHost.NomineeHostListener nomineeHostListener) {
        this.variant = 1;
        this.position = i;
        this.target = nomineeHostListener;
    }
}
