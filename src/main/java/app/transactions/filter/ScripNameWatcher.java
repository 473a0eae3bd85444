package app.transactions.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import wf.i1_2;
import wf.s0_2;

/**
 * Resets the scrip selection on each edit and starts a new search for non-empty text.
 */
public final class ScripNameWatcher implements TextWatcher {

    public final FdFilterFragment owner;

    public ScripNameWatcher(FdFilterFragment fdFilterFragment) {
        this.owner = fdFilterFragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final ArrayAdapter mAdapter = owner.schemeAdapter;
        if (mAdapter != null) {
            mAdapter.clear();
        }
        final ih.a_2.a_3 logger = ih.a_2.a;
        for (final ih.a_2.b_2 tree : ih.a_2.b) {
            tree.a.set("JSON_DEBUG");
        }
        logger.b("Added scrip Name text change: " + ((Object) editable));
        // Any edit drops a previous pick, so a suggestion must be chosen again after typing.
        owner.isScripSelected = false;
        boolean isEmpty;
        if (String.valueOf(editable).length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            // scripId is cleared only for empty text. Edited non-empty text keeps the old id while
            // isScripSelected is false.
            owner.scripId = "";
        }
        final i1_2 mSearchJob = owner.searchJob;
        if (mSearchJob != null) {
            // This runs on every edit. With empty text no new job starts, and searchJob keeps this
            // reference.
            mSearchJob.g(null);
        }
        boolean hasText;
        if (String.valueOf(editable).length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }
        if (hasText) {
            final LifecycleCoroutineScopeImpl scope = androidx.activity.x_2.n(owner.m0());
            final dg.c_2 defaultDispatcher = s0_2.a;
            owner.searchJob = bg.i_2.v(scope, bg.p_2.a, null, new ScripSearchCoroutine(editable, owner, null), 2);
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
