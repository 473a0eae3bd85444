/*
 * Builds the FAQ screen from the settings JSON held by the user session. When that JSON carries a
 * non-blank faq value, it is loaded as a URL into a WebView inside a swipe-refresh layout.
 * Otherwise, eight questions and nine answers from string resources fill a RecyclerView, with the
 * company name and email spliced in. onAttach must run before onCreateView, because it binds the
 * session that onCreateView reads. A type argument of v2 shows the fragment's own toolbar with a
 * back button and an FAQ title.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.JoinAndInflateRoutines;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.iw.jksecurities.R;

import app.callbacks3.ActionDispatcher;
import app.core.UserSession;
import app.databinding.SwipeWebBinding;
import app.input.IntInputParser;
import app.listeners4.ClickRouter;
import kotlin.text.StringsKt;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FaqFragment extends BaseFragment {
    public static final int DEFAULT_KIND = 0;

    public UserSession profile;
    public SwipeWebBinding binding;
    /**
     * Holds an empty object rather than null when the settings are missing or empty.
     */
    public JSONObject faqJson;
    /**
     * Created only on the list path; it stays null when the WebView path is taken.
     */
    public FaqAdapter faqAdapter;
    /**
     * Stays empty unless the arguments carry type; it is compared to v2 ignoring case.
     */
    public String faqType = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            String faqContent;
            // Both the RecyclerView and the WebView with its refresh layout come from this one
            // binding; the branches below choose which is made visible.
            this.binding = (SwipeWebBinding) JoinAndInflateRoutines.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.fragment_faq, viewGroup, false, null, "inflate(...)");
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));

            boolean hasType = false;
            Bundle arguments = getArguments();
            if (arguments != null && arguments.containsKey("type")) {
                hasType = true;
            }
            if (hasType){
                // typeValue is typed Object, so a null getString result becomes the text null
                // through String.valueOf and simply fails the v2 check.
                Object typeValue = getArguments().getString("type");
                faqType = String.valueOf(typeValue);
            }
            String email = "";
            String companyName = "";
            ArrayList questions = new ArrayList();
            ArrayList answers = new ArrayList();
            // Hidden by default; only a v2 type with non-empty settings shows it.
            binding.includedBinding.toolbarContainer.setVisibility(View.GONE);
            Intrinsics.checkNotNull(this.profile);
            // profile is set in onAttach only for a ClientActivity or BrokerActivity host and is
            // dereferenced here. Missing or empty settings leave faqJson empty and hide the list.
            if (profile.getSettingsJson() != null && !TextUtils.isEmpty(profile.getSettingsJson())) {
                this.faqJson = new JSONObject(profile.getSettingsJson());
                if (StringsKt.equals(faqType, "v2", true)) {
                    binding.includedBinding.toolbarContainer.setVisibility(View.VISIBLE);
                    binding.includedBinding.backButton.setOnClickListener(new ClickRouter(14, this));
                    binding.includedBinding.titleText.setText("FAQ");
                } else {
                    binding.includedBinding.toolbarContainer.setVisibility(View.GONE);
                }
                // compName and email below go through the same isNull check, so a missing key
                // leaves the empty default.
                if (!IntInputParser.isNull(this.faqJson, "faq")) {
                    JSONObject json = this.faqJson;
                    Intrinsics.checkNotNull(json);
                    faqContent = json.optString("faq");
                } else {
                    faqContent = "";
                }

                // A faq value stored as the text null counts as empty, so it falls back to the
                // built-in list instead of being loaded as a URL.
                if (faqContent.equals("null")) {
                    faqContent = "";
                }

                // A value that is empty or only whitespace also takes the list path.
                if(!StringsKt.isBlank(faqContent)){
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    // webSettings is null only when the binding has no webView, and checkNotNull
                    // below then throws before any client is set.
                    WebSettings webSettings = binding.webView == null ? null : binding.webView.getSettings();

                    if (webSettings != null) {
                        webSettings.setJavaScriptEnabled(true);
                    }
                    if (webSettings != null) {
                        webSettings.setAllowFileAccess(true);
                    }
                    Intrinsics.checkNotNull(webSettings);

                    // Blocks HTTP subresources on an HTTPS page.
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    WebView webView = binding.webView;
                    if (webView != null) {
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }
                    Intrinsics.checkNotNull(webView);

                    // WebView keeps a single client, so each setWebViewClient call replaces the
                    // previous one. ExternalLinkWebViewClient is the one in effect after these
                    // calls; it reports load errors as NoInternetWebViewClient does.
                    webView.setWebViewClient(new IgnoringErrorWebViewClient());
                    // The chrome client is separate from the WebView client, so it stays set
                    // through the replacements around it.
                    webView.setWebChromeClient(new ProgressWebChromeClient());
                    webView.setWebViewClient(new NoInternetWebViewClient(this));
                    // Any download the page starts is handed to an ACTION_VIEW intent rather than
                    // saved by the WebView.
                    webView.setDownloadListener(new FileDownloadListener(this));
                    webView.setWebViewClient(new ExternalLinkWebViewClient(this));

                    // faqContent is used as the URL itself, so the settings must hold a loadable
                    // address.
                    binding.webView.loadUrl(faqContent);

                    SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;

                    if (swipeRefreshLayout != null) {
                        // The refresh listener is set only on the WebView path; the list path
                        // hides the refresh layout.
                        swipeRefreshLayout.setOnRefreshListener(new ActionDispatcher(23, this));
                    }

                } else {
                    // Both values default to empty strings. In that case Q5 ends with a space
                    // before the question mark, and A5 and A6 end with a bare space.
                    if (!IntInputParser.isNull(this.faqJson, "compName")) {
                        JSONObject json = this.faqJson;
                        Intrinsics.checkNotNull(json);
                        companyName = json.optString("compName");
                    }
                    if (!IntInputParser.isNull(this.faqJson, "email")) {
                        JSONObject json = this.faqJson;
                        Intrinsics.checkNotNull(json);
                        email = json.optString("email");
                    }

                    // Only Q5, A5 and A6 carry settings values; the other entries come straight
                    // from string resources.
                    questions.add(getString(R.string.faq_Q1));
                    questions.add(getString(R.string.faq_Q2));
                    questions.add(getString(R.string.faq_Q3));
                    questions.add(getString(R.string.faq_Q4));
                    questions.add(getString(R.string.faq_Q5) + " " + companyName + "?");
                    questions.add(getString(R.string.faq_Q6));
                    questions.add(getString(R.string.faq_Q7));
                    questions.add(getString(R.string.faq_Q8));
                    answers.add(getString(R.string.faq_A1));
                    answers.add(getString(R.string.faq_A2));
                    answers.add(getString(R.string.faq_A3));
                    answers.add(getString(R.string.faq_A4));
                    answers.add(getString(R.string.faq_A5) + " " + email);
                    answers.add(getString(R.string.faq_A6) + " " + companyName);
                    answers.add(getString(R.string.faq_A7));
                    answers.add(getString(R.string.faq_A8));
                    answers.add(getString(R.string.faq_A9));
                    // requireActivity throws IllegalStateException if the fragment has no activity
                    // at this point.
                    requireActivity();
                    ArrayList adapterQuestions = new ArrayList();
                    ArrayList adapterAnswers = new ArrayList();
                    // The adapter starts with empty lists. After it is attached, its questions and
                    // answers lists are cleared and refilled, and notifyDataSetChanged redraws it.
                    FaqAdapter adapter = this.faqAdapter = new FaqAdapter(adapterQuestions, adapterAnswers);

                    binding.recyclerView.setAdapter(adapter);
                    FaqAdapter currentAdapter = this.faqAdapter;
                    Intrinsics.checkNotNull(currentAdapter);

                    currentAdapter.questions.clear();
                    currentAdapter.answers.clear();
                    currentAdapter.questions.addAll(questions);
                    currentAdapter.answers.addAll(answers);
                    currentAdapter.notifyDataSetChanged();
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // On this path only the list is visible.
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            } else {
                // With no settings the toolbar stays hidden, and the refresh layout keeps its
                // layout default.
                this.faqJson = new JSONObject();
                binding.recyclerView.setVisibility(View.GONE);
            }
            return binding.getRoot();
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves onCreateView as it is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Binds profile from the host activity. Any other host leaves it null, and onCreateView then
     * dereferences that null.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            profile = UserSession.getInstance((ClientActivity) context);
        } else if (context instanceof BrokerActivity) {
            profile = UserSession.getInstance((BrokerActivity) context);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }

    /**
     * Overrides onReceivedError only to check its arguments, so load errors pass without any
     * message while this client is set.
     */
    public static final class IgnoringErrorWebViewClient extends WebViewClient {
        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        }
    }
}
