/*
 * Lists CAS mapping rows, in scheme mode when type equals "scheme" ignoring case, and in
 * transaction mode otherwise. Binding a row shows its original name and its current mapping or a
 * "Map Scheme" or "Map Transaction" prompt. It attaches click handlers for the mapping and action
 * views and records side data: a per-code scheme entry in mappedSchemes, a per-row transaction
 * entry in mappedTransactions, and a SchemeValidation in validations. These side lists are filled
 * by binding, so they cover only rows bound so far; setItems empties them all along with the rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.JoinAndInflateRoutines;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.databinding.CasMappingItemListBinding;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.listeners2.DialogClickListener2;
import app.listeners2.DialogClickRouter;
import app.listeners2.DialogItemClickRouter;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import app.broker.ui.ActionClickListener;

public final class MappingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by setItems and read on every bind to pick the mode.
     */
    public String type;
    public ArrayList<JSONObject> items;
    /**
     * Holds one entry per distinct sCode, in the order the codes were first bound rather than in
     * row order.
     */
    public ArrayList<JSONObject> mappedSchemes;
    public ArrayList<JSONObject> mappedTransactions;
    /**
     * Gains one entry per bind, so a row bound again after scrolling appears once for each bind.
     */
    public ArrayList<SchemeValidation> validations;
    public final ItemActionListener listener;

    /**
     * mappedTransactions is created only here. setItems clears it when a new data set arrives.
     */
    public MappingAdapter(BrokerActivity brokerActivity, ItemActionListener itemActionListener) {
        // The activity argument is not stored.
        this.listener = itemActionListener;
        this.mappedTransactions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        ArrayList<JSONObject> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // JSONObject.put declares the checked JSONException, which this override cannot throw; the
        // catch passes any throwable to rethrow so it propagates unchanged rather than wrapped.
        try {
            MappingViewHolder mappingViewHolder = (MappingViewHolder) holder;
            final JSONObject item = (JSONObject) JoinAndInflateRoutines.itemAt(this.items, i, "get(...)");
            if (StringsKt.equals(this.type, "scheme", true)) {
                if (this.mappedSchemes == null) {
                    this.mappedSchemes = new ArrayList<>();
                }
                mappingViewHolder.binding.tvOriginalName.setText(item.optString("schemeName"));
                // Built from the row for the case where its sCode is not yet in mappedSchemes.
                JSONObject scheme = new JSONObject();
                scheme.put("schemeName", item.optString("schemeName"));
                scheme.put("sCode", item.optString("sCode"));
                scheme.put("schid", item.optString("schid"));
                ArrayList<JSONObject> schemes = this.mappedSchemes;
                // A linear search for the first entry with the same sCode; index stays -1 when
                // there is none or the list is null.
                int index = -1;
                if (schemes != null) {
                    Iterator<JSONObject> it = schemes.iterator();
                    int position = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Objects.equals(it.next().optString("sCode"), item.optString("sCode"))) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                }
                // Example: binding rows with sCodes A, B, A leaves two entries. The second bind of
                // A keeps the stored schid unless it is empty, when it takes the row's schid, and
                // always overwrites schemeName.
                if (index != -1) {
                    ArrayList<JSONObject> existingSchemes = this.mappedSchemes;
                    JSONObject existing = existingSchemes != null ? existingSchemes.get(index) : null;
                    String schid = existing != null ? existing.optString("schid") : null;
                    if (schid == null || schid.length() == 0) {
                        if (existing != null) {
                            existing.put("schid", item.optString("schid"));
                        }
                    }
                    if (existing != null) {
                        existing.put("schemeName", item.optString("schemeName"));
                    }
                    if (existing != null) {
                        ArrayList<JSONObject> updatedSchemes = this.mappedSchemes;
                        if (updatedSchemes != null) {
                            updatedSchemes.set(index, existing);
                        }
                    }
                } else {
                    ArrayList<JSONObject> newSchemes = this.mappedSchemes;
                    if (newSchemes != null) {
                        newSchemes.add(scheme);
                    }
                }
                // An empty or absent mapped name becomes null so the prompt is shown; for example,
                // a neworiginalschemename of "" displays "Map Scheme".
                String mappedName = item.optString("neworiginalschemename", "");
                if (mappedName.length() <= 0) {
                    mappedName = null;
                }
                mappingViewHolder.binding.tvMappedName.setText(mappedName == null ? "Map Scheme" : mappedName);
                // True when the row already has a mapped scheme name.
                boolean validated = !item.optString("neworiginalschemename").equals("");
                Integer rowIndex = Integer.valueOf(i);
                ArrayList<SchemeValidation> validationList = this.validations;
                if (validationList != null) {
                    validationList.add(new SchemeValidation(rowIndex, validated));
                }
                // Handlers are rebuilt on each bind so a recycled view carries the current
                // position and row.
                mappingViewHolder.binding.tvMappedName.setOnClickListener(new DialogClickRouter(i, 4, this, item));
                mappingViewHolder.binding.tvAction.setOnClickListener(new DialogItemClickRouter(this, i, item, 1));
            } else {
                mappingViewHolder.binding.tvOriginalName.setText(item.optString("orgTxnType"));
                JSONObject transaction = new JSONObject();
                transaction.put("type", item.optString("type"));
                transaction.put("orgTxnType", item.optString("orgTxnType"));
                transaction.put("customType", item.optString("customType"));
                // Stores the entry at index i, padding any gap with empty entries, so binding a row
                // again replaces its entry instead of inserting a second copy.
                while (this.mappedTransactions.size() <= i) {
                    this.mappedTransactions.add(new JSONObject());
                }
                // Example: with an empty list, binding row 3 first adds four empty objects for
                // positions 0 to 3 and then sets position 3; a later bind of row 1 replaces its
                // placeholder.
                this.mappedTransactions.set(i, transaction);
                // An empty newtransactiontype likewise shows the "Map Transaction" prompt.
                String mappedType = item.optString("newtransactiontype", "");
                if (mappedType.length() <= 0) {
                    mappedType = null;
                }
                mappingViewHolder.binding.tvMappedName.setText(mappedType == null ? "Map Transaction" : mappedType);
                boolean validated = !item.optString("neworiginalschemename").equals("");
                Integer rowIndex = Integer.valueOf(i);
                ArrayList<SchemeValidation> validationList = this.validations;
                if (validationList != null) {
                    validationList.add(new SchemeValidation(rowIndex, validated));
                }
                mappingViewHolder.binding.tvMappedName.setOnClickListener(new DialogClickListener2(this, i, item, 3));
                mappingViewHolder.binding.tvAction.setOnClickListener(new ActionClickListener(i, 4, this, item));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = JoinAndInflateRoutines.inflaterOf(viewGroup, "parent");
        CasMappingItemListBinding inflate = (CasMappingItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cas_mapping_item_list, viewGroup, false, null);
        return new MappingViewHolder(inflate);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(ArrayList<JSONObject> list, String type) {
        // The first call creates the row, scheme and validation lists together; mappedTransactions
        // already exists from the constructor.
        if (this.items == null) {
            this.items = new ArrayList<>();
            this.mappedSchemes = new ArrayList<>();
            this.validations = new ArrayList<>();
        }
        ArrayList<JSONObject> itemList = this.items;
        if (itemList != null) {
            itemList.clear();
        }
        ArrayList<JSONObject> schemes = this.mappedSchemes;
        if (schemes != null) {
            schemes.clear();
        }
        this.mappedTransactions.clear();
        ArrayList<SchemeValidation> validationList = this.validations;
        if (validationList != null) {
            validationList.clear();
        }
        this.type = type;
        ArrayList<JSONObject> target = this.items;
        if (target != null) {
            target.addAll(list);
        }
        notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // caller's throw keyword only satisfies flow analysis.
        throw (T) thrown;
    }

    public static final class MappingViewHolder extends RecyclerView.ViewHolder {
        public final CasMappingItemListBinding binding;

        public MappingViewHolder(CasMappingItemListBinding casMappingItemListBinding) {
            super(casMappingItemListBinding.getRoot());
            this.binding = casMappingItemListBinding;
        }
    }
}
