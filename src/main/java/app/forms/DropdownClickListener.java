/*
 * Handles clicks on views of a FactaBrokerMfuFragment, and the type code given to the constructor
 * chooses the action. Codes 0 and 1, and any value other than 0 to 2, hide the soft keyboard from
 * one of three dropdown fields, while code 2 switches the form to the first joint holder's card.
 * All work goes through the fragment's binding and holder-card helpers; the listener keeps only
 * the fragment and the code.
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

// AutoComplete Dropdown Click Listener
public final class DropdownClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick: 0 is the address-type dropdown, 1 the third ID-document
     * dropdown, 2 the first holder card and any other value the income-slab dropdown.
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
                AutoCompleteTextView addressType = owner.getBinding().autoComplete1;
                Intrinsics.checkNotNullExpressionValue(addressType, "acAddressType");
                AppUtils.hideKeyboard(context, addressType);
                return;
            }
            case  1: {
                owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.requireContext();
                AutoCompleteTextView idDocType = owner.getBinding().autoComplete9;
                Intrinsics.checkNotNullExpressionValue(idDocType, "acIdDocType3");
                AppUtils.hideKeyboard(context, idDocType);

                return;
            }
            case  2: {
                owner = fragment;
                // The card that was active is disabled and given its edit button before holderType
                // changes to 1, because both calls read the old holderType.
                Intrinsics.checkNotNullParameter(owner, "this$0");
            //Joint Holder 1 Fragment card
                owner.setHolderCardDisabled(owner.holderType);
                owner.showEditButton(owner.holderType);
                owner.holderType = 1;
                owner.setHolderCardEnabled(owner.holderType);
                owner.hideEditButton(owner.holderType);
                // Fills the fields from holderRecords at index 0, the first holder's entry,
                // matching holderType 1.
                owner.populateFromJson(owner.holderRecords, 0);
                // Button1 becomes the update action and button3 is hidden, so the form is in edit
                // mode for this holder.
                owner.getBinding().button1.setText(owner.getString(R.string.update));
                owner.getBinding().button1.setVisibility(View.VISIBLE);
                owner.getBinding().button3.setVisibility(View.GONE);
                owner.getBinding().layout1.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = owner.requireContext();
                AutoCompleteTextView incomeSlabs = owner.getBinding().autoComplete10;
                Intrinsics.checkNotNullExpressionValue(incomeSlabs, "acIncomeSlabs");
                AppUtils.hideKeyboard(context, incomeSlabs);
                return;
            }
        }

    }

    public DropdownClickListener(final FactaBrokerMfuFragment fragment,final int type) {
        this.type = type;
        this.fragment = fragment;

    }
}
