/*
 * Keeps the home toolbar's menu icon and drawer lock in step with the fragment's isDrawerOpen
 * flag. invoke builds a fresh copy through create and runs invokeSuspend once with Unit.
 * invokeSuspend reads the flag and changes the binding without suspending, so it finishes in a
 * single step and returns Unit.
 */
package app.dashboard;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.databinding.BaseHomeBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c="lorvabex.client.fragments.home.FragHomeClient5WithoutLogin$prepareToolbar$1", f="FragHomeClient5WithoutLogin.kt", l={}, m="invokeSuspend")
public final class DrawerLockCoroutine2
extends SuspendLambda
implements Function2<Object, Object, Object> {
    // Fragment whose binding and isDrawerOpen flag the body reads; create passes it on to each new
    // copy.
    public final HomeFragment mFragment;

    // The arity of 2 matches Function2: a coroutine scope and a continuation.
    public DrawerLockCoroutine2(HomeFragment homeFragment, Continuation<? super DrawerLockCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.mFragment = homeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DrawerLockCoroutine2(this.mFragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure passed in as the resumed result before any view is touched.
        ResultKt.throwOnFailure(object);
        // The flag is compared with Boolean.TRUE through areEqual, so a null isDrawerOpen takes
        // the locked branch, the same as false.
        HomeFragment homeFragment = this.mFragment;
        // an open drawer shows the burger icon and unlocks the drawer; otherwise it is locked closed
        if (Intrinsics.areEqual(homeFragment.isDrawerOpen, Boolean.TRUE)) {
            ((BaseHomeBinding)homeFragment.getBinding()).menuIcon.setImageResource(com.iw.jksecurities.R.mipmap.burger_icon);
            DrawerLayout drawerLayout = ((BaseHomeBinding)homeFragment.getBinding()).drawerLayout;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            ((BaseHomeBinding)homeFragment.getBinding()).menuIcon.setImageResource(com.iw.jksecurities.R.mipmap.ic_dashboard_contact);
            DrawerLayout drawerLayout = ((BaseHomeBinding)homeFragment.getBinding()).drawerLayout;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope argument is cast only to fit the create call; the new copy ignores it, so the
        // outcome depends only on mFragment.
        return ((DrawerLockCoroutine2)(Object)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }
}
