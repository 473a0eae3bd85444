/*
 * Exposes a page with pull-to-refresh, a download list, a web view, a nested row binding and a
 * toolbar. Four fields come from the caller. The rest, including the toolbar group, are found by
 * id in the root's tree.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeWebBinding extends ViewDataBinding {
    /** The FAQ screen's own toolbar row (the include the screen reads as includedBinding). */
    public static final class ToolbarViews {
        public final View toolbarContainer;
        public final View backButton;
        public final android.widget.TextView titleText;

        /**
         * Package-private, so only classes in app.databinding build it. It searches the whole root
         * passed in, and any missing id leaves its field null.
         */
        ToolbarViews(View root) {
            this.toolbarContainer = root.findViewById(com.iw.jksecurities.R.id.toolbarContainer);
            this.backButton = root.findViewById(com.iw.jksecurities.R.id.backButton);
            this.titleText = root.findViewById(com.iw.jksecurities.R.id.titleText);
        }
    }

    public final ToolbarViews includedBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.webkit.WebView webView;

    public final SwipeRefreshLayout refresh;
    public final RecyclerView rvDownloadView;
    public final CardItemBinding txtRow;
    public final WebView webView2;

    public SwipeWebBinding(Object _bindingComponent, View _root
        , SwipeRefreshLayout refresh, RecyclerView rvDownloadView
        , CardItemBinding dataToDownload, WebView webView) {
      // Declares one observable local field to the superclass.
      super(_bindingComponent, _root, 1);
      this.refresh = refresh;
      this.rvDownloadView = rvDownloadView;
      this.txtRow = dataToDownload;
      // The parameter named webView is stored in webView2. Field webView is found by id below, so
      // the two need not be the same view.
      this.webView2 = webView;
        this.includedBinding = new ToolbarViews(_root);
        this.recyclerView = _root.findViewById(com.iw.jksecurities.R.id.recyclerView);
        this.refreshLayout = _root.findViewById(com.iw.jksecurities.R.id.refreshLayout);
        this.webView = _root.findViewById(com.iw.jksecurities.R.id.webView);
    }
}
