/*
 * Coroutine body that requests one page of CasListFragment's CAS import list. It builds a filter
 * array that fixes "rta" to 0 and matches the given client name, then URL-encodes it into a GET
 * query together with the page number and size, sorted newest first by createdAt. The request is
 * sent through ApiClient, and the reply is handled by CasListLoadingToggle, CasListResponse,
 * CasListError and CasListSessionExpired, all bound to the same fragment.
 */
package peltaren;

import app.core.ApiConstants;
import com.google.android.material.datepicker.BuilderHelper;
import androidx.activity.TextRoutines;
import lorvabex.broker.activity.BrokerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import network.ApiClient;
import java.net.URLEncoder;
import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$getCasListData$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class GetCasListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CasListFragment fragment;
    // CasListResponse decides whether to clear earlier rows from the fragment's own pageNo, not
    // from this value.
    public final int currentPage;
    public final int pageSize;
    // Sent inside the filter as given; JSONObject.put with a null value removes the key, so a null
    // name leaves that filter object empty.
    public final String clientName;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            BrokerActivity brokerActivity = this.fragment.brokerActivity;
            // The broker activity is used as the client's context when present; otherwise
            // requireContext is used, which throws if the fragment is detached.
            ApiClient apiClient = new ApiClient(brokerActivity != null ? brokerActivity : this.fragment.requireContext(), this.fragment.getSession());
            JSONObject rtaFilter = new JSONObject();
            rtaFilter.put("rta", 0);
            JSONObject clientNameFilter = new JSONObject();
            clientNameFilter.put("clientName", this.clientName);
            JSONArray filterArray = new JSONArray();
            filterArray.put(rtaFilter);
            filterArray.put(clientNameFilter);
            // Example: for client "Sample" the array [{"rta":0},{"clientName":"Sample"}] becomes
            // %5B%7B%22rta%22%3A0%7D%2C%7B%22clientName%22%3A%22Sample%22%7D%5D before it goes
            // into the query.
            String filters = URLEncoder.encode(String.valueOf(filterArray), "UTF-8");
            // The query string follows the form
            // filters=<URL-encoded [...]>&currentPage=2&pageSize=10&orderBy=createdAt&orderByDesc=true.
            String url = TextRoutines.appendAndBuild(BuilderHelper.builderOf("https://", this.fragment.getSession().getHost(), this.fragment.getSession().getPort(), ApiConstants.CAS_IMPORT_USER_LIST, "filters=").append(filters).append("&currentPage=").append(this.currentPage).append("&pageSize="), this.pageSize, "&orderBy=createdAt&orderByDesc=true");
            apiClient.sendGetRequest(url, new CasListLoadingToggle(this.fragment), new CasListResponse(this.fragment), new CasListError(this.fragment), new CasListSessionExpired(this.fragment));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GetCasListCoroutine(CasListFragment fragment, int currentPage, int pageSize, String clientName, Continuation<? super GetCasListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.clientName = clientName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCasListCoroutine(this.fragment, this.currentPage, this.pageSize, this.clientName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh instance through create and runs its body immediately with Unit,
        // which throwOnFailure passes.
        return ((GetCasListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
