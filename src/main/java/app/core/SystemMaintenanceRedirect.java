/*
 * Coroutine block that sends the user to NetworkErrorActivity, tagged as a system-maintenance
 * case, using the Context it captures. create rebinds a copy to a new continuation, and invoke
 * runs that copy straight through, returning Unit, since nothing in the body suspends.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import lorvabex.activity.NetworkErrorActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.utils.KtorHelper$errorHandling$3", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class SystemMaintenanceRedirect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public SystemMaintenanceRedirect(Context context, Continuation<? super SystemMaintenanceRedirect> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SystemMaintenanceRedirect(this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SystemMaintenanceRedirect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the screen is started.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent(this.$context, NetworkErrorActivity.class);
        // NEW_TASK allows starting from a non-Activity context; CLEAR_TASK with it wipes the
        // existing task so the error screen becomes its only activity and Back cannot return to
        // earlier screens; NO_ANIMATION skips the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Carried to NetworkErrorActivity as the "type" string extra.
        intent.putExtra("type", "systemUnderMaintenance");
        this.$context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
