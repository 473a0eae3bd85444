package app.update;

import bg.p_2;

import wf.q1_2;
import wf.s0_2;

/**
 * Each method returns the value held in a static field, so no dispatcher is created here.
 */
public final class DispatcherProvider implements ed.ApiClient {
    @Override
    public final dg.b_2 ioDispatcher() {
        return s0_2.c;
    }

    @Override
    public final q1_2 mainDispatcher() {
        return p_2.a;
    }
}
