/*
 * Gathers the Hilt fragment entry point and FragmentComponent together with many fragment injector
 * and callback interfaces from several packages into one abstract type, so one generated fragment
 * component can serve every fragment that needs any of them; it declares no members.
 */
package app.callbacks2;

import app.fixeddeposit.FragmentCallback;
import app.fixeddeposit.ItemCallback;
import app.forms.Attachable;
import app.forms.OnBoundCallback;
import app.forms.OnDoneCallback;
import app.forms.Refreshable;
import app.forms.Refreshable2;
import app.forms.SelectionListener;
import app.invest.OptionChosenCallback;
import app.kyc2.FragmentInjector;
import app.sip.MySipHomeFragmentInjector;
import app.sip.ScheduleSipFragmentInjector;
import lanvara.LanvaRaFragmentInjector;
import lanvara.KycFragmentInjector;
import peltaren.CasFragmentInjector;
import peltaren.CasListener;
import dagger.hilt.android.components.FragmentComponent;
import peltaren.FragmentListener;
import peltaren.ListLoadCallback;
import peltaren.ResultListener;
import peltaren.SchemeMappingCallback;
import peltaren.ValidationCallback;

/**
 * app.sip.SelectionListener is written fully qualified because the simple name SelectionListener
 * is already bound by the import of app.forms.SelectionListener; both interfaces are implemented
 * side by side.
 */
public abstract class BaseApplicationComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, FragmentInjector,
        Refreshable2, OnDoneCallback, OnBoundCallback, Refreshable, Attachable,
        SelectionListener, KycFragmentInjector, LanvaRaFragmentInjector, app.sip.SelectionListener,
        ScheduleSipFragmentInjector, MySipHomeFragmentInjector, OptionChosenCallback, ListLoadCallback,
        FragmentComponent, CasFragmentInjector, ValidationCallback, CasListener, FragmentListener,
        SchemeMappingCallback, ResultListener, FragmentCallback, ItemCallback {}
