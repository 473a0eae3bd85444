/*
 * Coroutine body that brings the DashboardFragment's menu button and navigation drawer in line
 * with its isSidebarOpen flag. When the flag is true, the button shows the burger icon and the
 * drawer can be opened; otherwise it shows the contact icon and the drawer is locked shut. create
 * builds a fresh instance bound to the same fragment, invoke chains create into invokeSuspend, and
 * invokeSuspend does all the work in one step with no suspension point, returning Unit.
 */
package app.dashboard;

import androidx.drawerlayout.widget.DrawerLayout;
import com.iw.jksecurities.R;

import app.databinding.BaseHomeBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "lorvabex.client.fragments.home.FragHomeClient5$prepareToolbar$1", f = "FragHomeClient5.kt", l = {}, m = "invokeSuspend")
final class DrawerLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final DashboardFragment fragment;

    DrawerLockCoroutine(DashboardFragment fragment, Continuation<? super DrawerLockCoroutine> continuation) {
        // The arity 2 given to SuspendLambda matches the two invoke arguments: the coroutine scope
        // and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }


    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // The incoming value, the scope, is not kept; only the fragment carries over to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new DrawerLockCoroutine(this.fragment, (Continuation<? super DrawerLockCoroutine>) continuation);
    }

    @Override
    public final Object invoke(@Nullable Object scope, Object continuation) {
        return ((DrawerLockCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows when the coroutine was resumed with a failure, so the views are not touched
        // after an earlier error.
        ResultKt.throwOnFailure(result);
        // areEqual against Boolean.TRUE treats both false and a null flag as closed. An unset flag
        // therefore shows the contact icon and locks the drawer.
        if (Intrinsics.areEqual(fragment.isSidebarOpen, Boolean.TRUE)) {
            BaseHomeBinding baseHomeBinding = fragment.binding;
            if (baseHomeBinding != null) {
                baseHomeBinding.ivMenu.setImageResource(R.mipmap.burger_icon);
                BaseHomeBinding baseHomeBinding2 = fragment.binding;
                if (baseHomeBinding2 != null) {
                    // LOCK_MODE_UNLOCKED lets the user open the drawer again by gesture.
                    baseHomeBinding2.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            BaseHomeBinding baseHomeBinding3 = fragment.binding;
            if (baseHomeBinding3 != null) {
                baseHomeBinding3.ivMenu.setImageResource(R.mipmap.ic_dashboard_contact);
                BaseHomeBinding baseHomeBinding4 = fragment.binding;
                if (baseHomeBinding4 != null) {
                    // LOCK_MODE_LOCKED_CLOSED keeps the drawer closed against user gestures.
                    baseHomeBinding4.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
