/*
 * Shows a vertical list of users, separated by dividers, for the user to choose from, built from
 * the JSON text passed in the "result" extra. onCreate binds the layout and reads the domain,
 * taking the extra first and the session as the fallback. It then reads the result text and pulls
 * out its "result" array. Next it wires a RecyclerView to a SelectUserAdapter and fills the
 * adapter's items with one JSONObject per array element. Row callbacks and the toolbar button go
 * to dispatcher objects built with this activity. Any failure during setup, malformed JSON
 * included, leaves onCreate through rethrow unchanged.
 */
package lorvabex.common.onboarding;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickDispatcher;
import adapters.SelectUserAdapter;
import app.callbacks.CallbackDispatcher2;
import com.iw.jksecurities.R;
import app.databinding.SelectOnboardingUserBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.core.UserSession;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SelectOnBoardingUserActivity extends AppCompatActivity {
    public static final int $stable = 0;

    /**
     * Domain the screen works against; set in onCreate from the domain_name extra, or from the
     * session when that extra is absent.
     */
    public String domainName = "";

    /**
     * Raw JSON text from the result extra; onCreate needs it to be an object holding a "result"
     * array.
     */
    public String result = "";
    public SelectOnboardingUserBinding binding;
    public UserSession session;
    public SelectUserAdapter mSelectUserList;
    /**
     * The parsed user array; its elements become adapter rows one to one, in order.
     */
    public JSONArray mJsonArray;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole setup sits in one try so that checked exceptions, chiefly JSONException from
        // parsing, can leave onCreate through rethrow without a throws clause.
        try {
            super.onCreate(savedInstanceState);
            // Locks the screen to portrait on every API level except 26, where no lock is
            // requested.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            SelectOnboardingUserBinding content = (SelectOnboardingUserBinding)
                    DataBindingUtil.setContentView(this, R.layout.activity_select_onboarding_user);
            Intrinsics.checkNotNullExpressionValue(content, "setContentView(...)");
            this.binding = content;

            session = UserSession.getInstance(this);
            Bundle bundle = new Bundle();
            SelectOnboardingUserBinding binding = this.binding;
            // Kotlin-style guard: if binding were unset it throws
            // UninitializedPropertyAccessException naming the field, and the same pattern repeats
            // before each later use.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.toolbar.title.setText("Select User to Proceed");
            SelectOnboardingUserBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.toolbar.button.setOnClickListener(new ClickDispatcher(7, this));
            Intent data = getIntent();
            // A present extra is used even when its value is null, and checkNotNull below then
            // throws; only a missing extra falls back to the session domain.
            String domainName = data != null && data.hasExtra("domain_name")
                    ? data.getStringExtra("domain_name")
                    : session.getDomainName();
            Intrinsics.checkNotNull(domainName);
            this.domainName = domainName;

            String result = data != null && data.hasExtra("result")
                    ? data.getStringExtra("result")
                    : "";
            Intrinsics.checkNotNull(result);
            this.result = result;
            // If the result extra was missing, the empty text is not valid JSON and this
            // constructor throws JSONException.
            JSONObject mJsessionArray = new JSONObject(this.result);
            Object json = mJsessionArray.optJSONArray("result");
            // optJSONArray returns null when the key is missing or not an array, so this check
            // then throws NullPointerException instead of producing an empty list.
            Intrinsics.checkNotNullExpressionValue(json, "optJSONArray(...)");
            mJsonArray = (JSONArray) json;
            SelectOnboardingUserBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Tells RecyclerView that adapter changes never change its own size, so it can skip
            // relayouting itself on updates.
            binding3.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            SelectOnboardingUserBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter starts with an empty list; rows are supplied only after the copy loop
            // below.
            mSelectUserList = new SelectUserAdapter(new ArrayList<>(), new CallbackDispatcher2(14, this));
            SelectOnboardingUserBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The vertical divider orientation matches the vertical list.
            binding5.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            SelectOnboardingUserBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding6.recyclerView;
            SelectUserAdapter selectUserAdapter = this.mSelectUserList;
            if (selectUserAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectUserList");
                throw null;
            }
            recyclerView.setAdapter(selectUserAdapter);

            List<JSONObject> listOfJsonObjects = new ArrayList<>();
            JSONArray jsonArray = this.mJsonArray;
            if (jsonArray == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJsonArray");
                throw null;
            }
            int length = jsonArray.length();
            // Copies each element in order, e.g. an array of three user objects yields a
            // three-item list; getJSONObject throws if an element is not an object.
            for (int i = 0; i < length; i++) {
                JSONArray usersArray = this.mJsonArray;
                if (usersArray == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonArray");
                    throw null;
                }
                JSONObject user = usersArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(user, "getJSONObject(...)");
                listOfJsonObjects.add(user);
            }
            SelectUserAdapter selectUserAdapter2 = this.mSelectUserList;
            if (selectUserAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectUserList");
                throw null;
            }
            // Clearing before adding replaces the rows rather than appending, so repeated calls
            // never duplicate users; notifyDataSetChanged then redraws the whole list.
            selectUserAdapter2.items.clear();
            selectUserAdapter2.items.addAll(listOfJsonObjects);
            selectUserAdapter2.notifyDataSetChanged();
        } catch (Throwable throwable) {
            // The caught throwable escapes with its original type and stack trace.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so nothing is wrapped or converted;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
