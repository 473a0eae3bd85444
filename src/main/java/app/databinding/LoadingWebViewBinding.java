/*
 * Abstract binding that holds an image, a loading indicator and a WebView for one layout, stored
 * as public final fields from views that a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class LoadingWebViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final AVLoadingIndicatorView loadingIndicator;

  public final WebView webView;

  public LoadingWebViewBinding(Object _bindingComponent, View _root,
      ImageView imageView, AVLoadingIndicatorView loadingIndicator, WebView webView) {
    // No observable local fields are reserved.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.loadingIndicator = loadingIndicator;
    this.webView = webView;
  }
}
