/*
 * Creates the binding for the frag_step2_personal_info_broker_mfu layout through DataBindingUtil.
 * The one-argument inflate forwards to the three-argument one with no parent and no attaching.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragStep2PersonalInfoBrokerMfuBinding extends ViewDataBinding {

  protected FragStep2PersonalInfoBrokerMfuBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static FragStep2PersonalInfoBrokerMfuBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout's root is built without parent
    // layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static FragStep2PersonalInfoBrokerMfuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_step2_personal_info_broker_mfu, parent, attachToParent);
  }
}
