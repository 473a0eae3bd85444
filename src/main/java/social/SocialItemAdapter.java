/*
 * Renders a list of SocialItem entries as RecyclerView rows inflated from the social_help_links
 * layout. Each row is held by a SocialViewHolder that wraps its data binding. Callers assign items
 * directly after construction; until then the adapter reports zero rows. onBindViewHolder sets
 * each row's text and icon from the item, sets the text's visibility from the version string, and
 * attaches a ClickDispatcher built from this adapter and the item.
 */
package social;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.JoinAndInflateRoutines;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.clientsearch.ClickDispatcher;
import app.databinding.ImageLinearTextBinding;

import com.iw.jksecurities.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SocialItemAdapter extends RecyclerView.Adapter {
    public final String version;
    public final SocialActionListener listener;
    /**
     * Null until a caller sets it. getItemCount treats null as empty, but onBindViewHolder
     * requires it to be non-null.
     */
    public List<SocialItem> items;

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    /**
     * listener must not be null. version may be null.
     */
    public SocialItemAdapter(FragmentActivity lifecycleOwner, String version, SocialActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.version = version;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates SocialViewHolder instances.
        SocialViewHolder holder = (SocialViewHolder) viewHolder;
        List list = this.items;
        Intrinsics.checkNotNull(list);
        SocialItem item = (SocialItem) list.get(position);
        holder.binding.B.setText(item.name);
        View textView;
        int visibility;
        // When the check of version against "v2" passes, the label is GONE; otherwise it is
        // VISIBLE. Both branches set visibility because holders are recycled.
        if (StringsKt.equals(this.version, "v2", true)) {
            textView = holder.binding.B;
            visibility = View.GONE;
        } else {
            textView = holder.binding.B;
            visibility = View.VISIBLE;
        }
        // The version match ignores case, so "V2" also hides the text. A null version fails the
        // match, so the text stays visible.
        textView.setVisibility(visibility);
        holder.binding.z.setImageResource(item.icon);
        holder.binding.A.setOnClickListener(new ClickDispatcher(this, 9, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = JoinAndInflateRoutines.inflaterOf(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row view to the list itself.
        ImageLinearTextBinding imageLinearTextBinding = (ImageLinearTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_help_links, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(imageLinearTextBinding, "inflate(...)");
        return new SocialViewHolder(imageLinearTextBinding);
    }

    public static final class SocialViewHolder extends RecyclerView.ViewHolder {
        public final ImageLinearTextBinding binding;

        public SocialViewHolder(ImageLinearTextBinding imageLinearTextBinding) {
            super(imageLinearTextBinding.getRoot());
            this.binding = imageLinearTextBinding;
        }
    }
}
