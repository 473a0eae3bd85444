package peltaren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** The client's CAS / MF Central imports (screen 92, from the home's drawer), as the client Rahul (uid 201). */
public class CasImportTest extends AppTest {

    @Test
    public void importsListNewestFirstAndAnImportedStatementIsDeleted() throws Exception {
        ClientActivity home = ClientHome.logIn();
        ClientHome.tapDrawerRow(home, "casImport");
        idleUntil(() -> home.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildCount() > 0, 20_000);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Rahul's own two imports, newest (MF Central, still mapping) first; Priya's is not his.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pending for mapping", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        list.scrollToPosition(1);
        idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 20_000);
        View imported = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Success", ((TextView) imported.findViewById(R.id.tvStatus)).getText().toString());

        // The imported statement's menu offers its deletion; the server then holds it as deleted.
        imported.findViewById(R.id.ivMeatBall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Only the deletion is offered for an imported statement (resume is for one still mapping).
        assertEquals(1, menu.getAdapter().getCount());
        assertEquals("Delete all imported data", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        idleUntil(() -> "8".equals(String.valueOf(server.store().find("casUploads", "casUploadid", "9101").get("stepNo"))), 20_000);
    }

    public static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
