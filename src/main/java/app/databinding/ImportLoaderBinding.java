/*
 * Looks up the import panel's loading container, animation, done button and two text views by id
 * once, in bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.iw.jksecurities.R;

/**
 * Binding of layout/layout_import_loader, the import screens' loading and completion panel. Its
 * animation is read as lottieView, animationView and lottieAnimation: one view.
 */
public final class ImportLoaderBinding implements ViewBinding {
  private final View rootView;
  public final RelativeLayout rlLoading;
  public final LottieAnimationView lottieView;
  public final LottieAnimationView animationView;
  public final LottieAnimationView lottieAnimation;
  public final Button btDone;
  public final TextView textViewHeading;
  public final TextView textViewDesc;

  /**
   * Private, so bind is the only way in; any id missing under root leaves its field null.
   */
  private ImportLoaderBinding(View rootView) {
    this.rootView = rootView;
    this.rlLoading = rootView.findViewById(R.id.rlLoading);
    this.lottieView = rootView.findViewById(R.id.lottieView);
    // Both aliases copy lottieView after its lookup, so all three hold one reference, or all three
    // are null when the id is absent.
    this.animationView = this.lottieView;
    this.lottieAnimation = this.lottieView;
    this.btDone = rootView.findViewById(R.id.btDone);
    this.textViewHeading = rootView.findViewById(R.id.textViewHeading);
    this.textViewDesc = rootView.findViewById(R.id.textViewDesc);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds a new binding per call, with no caching or check of the root.
   */
  public static ImportLoaderBinding bind(View rootView) {
    return new ImportLoaderBinding(rootView);
  }
}
