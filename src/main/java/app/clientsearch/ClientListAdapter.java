/*
 * Binds the rows of the broker's client search. The items list is held by reference: the search
 * reply callbacks clear or append to adapter.items and then call refresh, which rebinds every row.
 * Each bind reads name, pan, mobile and uid from the row's JSON with optString, so a missing key
 * shows as empty text. Each bind also builds fresh click listeners for that row.
 */
package app.clientsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.UserSession;
import app.dashboard.menu.ClickActionListener;
import app.ui.click.ClickDispatcher;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

/**
 * The broker's client search results: name, PAN and mobile of each client, with buttons to open
 * the client's view (LevelSubmitClickListener), invite the client to the app (ClickActionListener
 * kind 1) and call them (ClickDispatcher kind 2). Taps closer than clickInterval apart are ignored.
 */
public final class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.ClientHolder> {
    public final Context context;
    public final UserSession session;
    public final AppApplication application;
    public final ArrayList<JSONObject> items;
    /**
     * Not read in this class; the listeners built in onBindViewHolder receive the adapter itself.
     */
    public long lastClickTime;
    public long clickInterval = 1000L;

    public ClientListAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
        this.session = UserSession.getInstance(context);
        // The application context must be an AppApplication, or this cast throws
        // ClassCastException when the adapter is created.
        this.application = (AppApplication) context.getApplicationContext();
    }

    static final class ClientHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView pan;
        final TextView mobile;
        final View login;
        final View invite;
        final View call;

        ClientHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvClientName);
            pan = view.findViewById(R.id.tvClientPan);
            mobile = view.findViewById(R.id.tvClientMobile);
            login = view.findViewById(R.id.btnClientLogin);
            invite = view.findViewById(R.id.btnClientInvite);
            call = view.findViewById(R.id.btnClientCall);
        }
    }

    @Override
    public ClientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClientHolder(LayoutInflater.from(context).inflate(R.layout.broker_client_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ClientHolder holder, int position) {
        JSONObject client = items.get(position);
        String name = client.optString("name");
        holder.name.setText(name);
        holder.pan.setText(client.optString("pan"));
        holder.mobile.setText(client.optString("mobile"));
        // One listener instance serves both the whole row and the login button, so either one
        // opens the same client.
        View.OnClickListener open = new LevelSubmitClickListener(this, client.optString("uid"), name, client);
        holder.itemView.setOnClickListener(open);
        holder.login.setOnClickListener(open);
        holder.invite.setOnClickListener(new ClickActionListener(this, 1, client));
        // The call button gets the same mobile string the row shows, which is empty when the
        // client has none.
        holder.call.setOnClickListener(new ClickDispatcher(this, 2, client.optString("mobile")));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Redraws the list after its items changed. */
    public void refresh() {
        // The search callbacks change items without saying which rows changed, so every row is
        // rebound.
        notifyDataSetChanged();
    }
}
