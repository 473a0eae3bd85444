/*
 * Click handler for a FactaBrokerMfuFragment whose constructor type code chooses the action. Codes
 * 0 and 1 hide the soft keyboard from two dropdown fields, and any other value switches the form
 * to the third joint holder's card. Holder switching goes through the fragment's card helpers and
 * holderRecords.
 */
package app.forms;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.iw.jksecurities.R;

import app.core.MintUtils;
import app.core.AppUtils;
import app.databinding.RegistrationFormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class WealthSourceClickListener implements View.OnClickListener {
    /**
     * 0 is the wealth-source dropdown, 1 the first ID-document dropdown, and any other value the
     * holder 3 card.
     */
    public final int type;
    public final FactaBrokerMfuFragment fragment;

    @Override
    public final void onClick(View view) {
        FactaBrokerMfuFragment owner ;
        switch (type) {
            case  0: {
                owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.requireContext();
                AutoCompleteTextView wealthSource = owner.getBinding().autoComplete13;
                Intrinsics.checkNotNullExpressionValue(wealthSource, "acWealthSource");
                AppUtils.hideKeyboard(context, wealthSource);
                return;
            }
            case  1: {
                owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.requireContext();
                AutoCompleteTextView idDocType = owner.getBinding().autoComplete7;
                Intrinsics.checkNotNullExpressionValue(idDocType, "acIdDocType1");
                AppUtils.hideKeyboard(context, idDocType);

                return;
            }
            default: {
                owner = fragment;
                // The old card is disabled and its edit button shown before holderType becomes 3,
                // because both calls read the current holderType.
                Intrinsics.checkNotNullParameter(owner, "this$0");
            //Joint Holder 3 Fragment card
                owner.setHolderCardDisabled(owner.holderType);
                owner.showEditButton(owner.holderType);
                owner.holderType = 3;
                owner.setHolderCardEnabled(owner.holderType);
                owner.hideEditButton(owner.holderType);
                // Index 2 in holderRecords is the third holder's entry, matching holderType 3;
                // button1 then reads update while button3 is hidden.
                owner.populateFromJson(owner.holderRecords, 2);
                owner.getBinding().button1.setText(owner.getString(R.string.update));
                owner.getBinding().button1.setVisibility(View.VISIBLE);
                owner.getBinding().button3.setVisibility(View.GONE);
                owner.getBinding().layout1.setVisibility(View.VISIBLE);
                return;
            }
        }

    }

    public WealthSourceClickListener(final FactaBrokerMfuFragment fragment,final int type) {
        this.type = type;
        this.fragment = fragment;

    }
}
