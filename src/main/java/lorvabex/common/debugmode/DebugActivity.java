/*
 * onCreate wires the delete and disable buttons to showConfirmDialog and calls loadLogs. loadLogs
 * reads the events on the disk executor and posts them to the main thread. There, show builds one
 * row per event with DebugLogAdapter inside a plain LinearLayout. Deleting also runs on the disk
 * executor and then reloads, so the list and the empty label follow the table.
 */
package lorvabex.common.debugmode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.iw.jksecurities.R;

import java.util.List;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.core.UserSession;
import debuglogs.DebugLogAdapter;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * Debug mode: the API calls the app logged (newest first); a row opens its request and reply.
 * Logs can be deleted, and debug mode turned off.
 */
public class DebugActivity extends AppCompatActivity {
    private LinearLayout list;
    private TextView tvEmpty;
    private ApiDataBase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        database = ApiDataBase.getInstance(this);
        list = findViewById(R.id.ll_logs);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.btnDelete).setOnClickListener(v -> showConfirmDialog("Delete All Logs", "Are you sure you want to delete?", "del"));
        findViewById(R.id.btnDisable).setOnClickListener(v -> showConfirmDialog("Disable Debug Mode", "Are you sure you want to disable?", "debug"));
        loadLogs();
    }

    /** Reads the log off the main thread and lists it. */
    private void loadLogs() {
        // Views may only be touched on the main thread, so the results come back through this
        // main-looper Handler.
        Handler main = new Handler(Looper.getMainLooper());
        AppExecutors.getInstance().diskIO.execute(() -> {
            List<AnalyticsEvent> events = database.analyticsEventDao().getAll();
            main.post(() -> show(events));
        });
    }

    private void show(List<AnalyticsEvent> events) {
        // Clearing first stops a reload after a delete from adding rows twice.
        list.removeAllViews();
        DebugLogAdapter adapter = new DebugLogAdapter(this, events);
        // Every row is created and bound at once, with the adapter's holders driven by hand in
        // place of a RecyclerView.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DebugLogAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, i);
            list.addView(holder.itemView);
        }
        tvEmpty.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Asks before acting: type "del" deletes all logs, "debug" turns debug mode off and closes. */
    public void showConfirmDialog(String title, String message, String type) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", (dialog, which) -> {
                    // A type other than "del" or "debug" closes the dialog with no effect.
                    if (type.equals("del")) {
                        AppExecutors.getInstance().diskIO.execute(() -> {
                            database.analyticsEventDao().deleteAll();
                            // Calling loadLogs from the disk thread works because it only queues
                            // another disk task and posts the result to the main thread.
                            loadLogs();
                        });
                    } else if (type.equals("debug")) {
                        UserSession.getInstance(this).setDebugMode(false);
                        finish();
                    }
                })
                .show();
    }

}
