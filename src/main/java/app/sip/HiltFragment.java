/*
 * Gives a view-binding fragment its Hilt wiring: a cached context wrapper, a fragment component
 * built lazily, and a single hand-off of the fragment to that component when it attaches. Either
 * onAttach overload builds the wrapper first. The injected flag then lets only the first attach
 * pass this fragment, cast to SipFragment, to the component's onSelected. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so code and inflated views reach
 * dependencies through this fragment. The default view-model factory is wrapped by Hilt's fragment
 * factory.
 */
package app.sip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.BindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment<T extends androidx.viewbinding.ViewBinding> extends BindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built once by ensureComponentManager from the base context and returned by getContext from
     * then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper; 
    /**
     * Holds the Hilt flag read when the wrapper is built. When it is true, getContext returns the
     * cached wrapper even after the base context has become null.
     */
    public boolean hasHiltContext; 
    /**
     * volatile so the unlocked check in generatedComponent() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager; 
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object(); 
    /**
     * Set on the first attach, so a later onAttach call does not hand the fragment to the
     * component a second time.
     */
    public boolean injected = false; 
 
    private void ensureComponentManager() { 
        // The wrapper is built once and reused by getContext afterwards.
        if (this.componentContextWrapper == null) { 
            Context context = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this); 
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        } 
    } 
 
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) { 
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle); 
        // Cloning the inflater into a wrapper around it makes views inflated for this fragment
        // carry the Hilt context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this)); 
    } 
 
    @Override
    public final Object generatedComponent() { 
        // Double-checked: the unlocked test skips the lock once the manager exists, and the second
        // test inside the lock stops two racing threads from each building one.
        if (this.componentManager == null) { 
            synchronized (this.componentLock) { 
                if (this.componentManager == null) { 
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this); 
                } 
            } 
        } 
        return this.componentManager.generatedComponent(); 
    } 
 
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity); 
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper; 
        // Fails when this instance already has a wrapper tied to a different activity, that is,
        // when the same fragment is attached again elsewhere.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager(); 
        if (this.injected) {
            return;
        }
        this.injected = true; 
        // Only an instance that is a SipFragment gets past this cast; any other subclass fails
        // here on its first attach.
        SipFragment fragment = (SipFragment) this;  
        ((SelectionListener) generatedComponent()).onSelected(fragment); 
    } 
 
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() { 
        // Before attach, or after detach while the flag is false, there is no base context, so
        // null is returned instead of a wrapper.
        if (super.getContext() == null && !this.hasHiltContext) { 
            return null; 
        } 
        ensureComponentManager(); 
        return this.componentContextWrapper; 
    } 

    @Override
    public void onAttach(Context context) {
        // Same steps as the Activity overload but without the activity check. The shared injected
        // flag limits the hand-off to one call, whichever overload runs first.
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SelectionListener) generatedComponent()).onSelected((SipFragment) this);
    }
}
