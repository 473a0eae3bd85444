/*
 * Shows a bottom-sheet dialog for filtering the top-scheme list and reports the result through a
 * FilterListener given at construction. onCreate applies the dialog style, onCreateView inflates
 * the filter layout into the binding field, and onViewCreated then reads that field to fill the
 * filter-type dropdown and route its clicks to a DispatchingItemClickListener holding this sheet.
 * The picks are held in public fields that start empty. applyFilters passes several of them to the
 * listener and closes the sheet. binding must be set by onCreateView before onViewCreated runs, or
 * onViewCreated throws.
 */
package app.velvozo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding.LayoutVelvoZoFilterBinding;
import app.listeners2.DispatchingItemClickListener;
import callbacks.FilterListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iw.jksecurities.R;

import lorvabex.common.velvozo.VelvoZoActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VelvoZoFilterSheet extends BottomSheetDialogFragment {
    public LayoutVelvoZoFilterBinding binding;
    public final FilterListener listener;
    public String selectedCategory;
    public String selectedFund;
    public String selectedPeriod;
    public String selectedSort;
    public String selectedType;

    /**
     * A null listener fails here through checkNotNullParameter, not later in applyFilters. Every
     * selection string starts empty, so applyFilters called before any pick passes empty strings
     * to the listener.
     */
    public VelvoZoFilterSheet(FilterListener filterListener) {
        super();
        Intrinsics.checkNotNullParameter(filterListener, "listener");
        this.listener = filterListener;
        this.selectedCategory = "";
        this.selectedFund = "";
        this.selectedPeriod = "";
        this.selectedSort = "";
        this.selectedType = "";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof VelvoZoActivity) {
            VelvoZoActivity activity = (VelvoZoActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (FragmentManager.isLoggingEnabled(2)) {
            toString();
        }
        // Style 0 is DialogFragment.STYLE_NORMAL, with R.style.DialogStyle supplied as the theme
        // for the dialog the sheet builds.
        setStyle(0, R.style.DialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        LayoutVelvoZoFilterBinding filterBinding = (LayoutVelvoZoFilterBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_top_scheme_filter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(filterBinding, "inflate(...)");
        this.binding = filterBinding;
        LayoutVelvoZoFilterBinding filterBinding2 = (LayoutVelvoZoFilterBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_top_scheme_filter, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(filterBinding2, "inflate(...)");
        this.binding = filterBinding2;
        // The view returned must come from the binding stored in this.binding, since onViewCreated reaches
        // the sheet's views through that field.
        return filterBinding2.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The dropdown has exactly two entries, Category then Fund, so item positions 0 and 1 map
        // to them in that order; each row uses R.layout.list_item.
        List options = kotlin.collections.CollectionsKt.listOf(new String[]{"Category", "Fund"});
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), R.layout.list_item, options);
        LayoutVelvoZoFilterBinding filterBinding = this.binding;
        // binding is filled in onCreateView, which the framework runs before onViewCreated. If it
        // is still null, a Kotlin UninitializedPropertyAccessException naming binding is thrown
        // instead of a plain NullPointerException.
        if (filterBinding != null) {
            filterBinding.filterTypeDropdown.setAdapter(arrayAdapter);
            LayoutVelvoZoFilterBinding filterBinding2 = this.binding;
            if (filterBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Item clicks go to a DispatchingItemClickListener that is handed this sheet, so the
            // handler can reach the sheet's public selection fields.
            filterBinding2.filterTypeDropdown.setOnItemClickListener(new DispatchingItemClickListener(2, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /** The objective picked in the objective dropdown. */
    public String mObjectiveCode = "";

    /** The fund filter's picks: categories, AMCs, risk levels and ratings. */
    public final java.util.ArrayList<String> selectedCategories = new java.util.ArrayList<>();
    public final java.util.ArrayList<String> selectedAmcs = new java.util.ArrayList<>();
    public final java.util.ArrayList<String> selectedRisks = new java.util.ArrayList<>();
    public final java.util.ArrayList<String> selectedRatings = new java.util.ArrayList<>();

    /** The list that shows the picks checked (ClickRouter kind 27 shows them again after a reset). */
    public SelectionList adapter;

    /**
     * Receives all four selection lists in one call, so one implementation can refresh every check
     * mark at once.
     */
    public interface SelectionList {
        void updateSelection(List<String> categories, List<String> amcs, List<String> risks, List<String> ratings);
    }

    /**
     * The chosen category, the objective picked (as the screen's objective name) and the fund go to the
     * screen, which loads its list again, and the sheet closes.
     */
    public void applyFilters() {
        listener.onFilterChosen(selectedCategory, mObjectiveCode, selectedFund, selectedFund);
        // dismiss() runs only after onFilterChosen returns; if the listener throws, the sheet
        // stays open.
        dismiss();
    }
}
