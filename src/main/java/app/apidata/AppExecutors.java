/*
 * Holds a lazily created, process-wide AppExecutors whose diskIO runs tasks one at a time on a
 * single background thread. MainThreadExecutor posts tasks to the main looper.
 */
package app.apidata;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *Global executor pools for the whole application
 */


public final class AppExecutors {
    public static final Object LOCK = new Object();
    public static AppExecutors INSTANCE;

    public final Executor diskIO;

    public AppExecutors(ExecutorService diskIO) {
        this.diskIO = diskIO;
    }

    public static AppExecutors getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                // A single-thread executor runs submitted tasks in the order they are submitted.
                ExecutorService diskIOService = Executors.newSingleThreadExecutor();
                // a network pool and a main-thread executor are created but not kept
                Executors.newFixedThreadPool(3);
                new MainThreadExecutor();
                INSTANCE = new AppExecutors(diskIOService);
            }
        }
        return INSTANCE;
    }

    public static final class MainThreadExecutor implements Executor {
        public Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            // Queues the task to run later on the main thread instead of running it inline, even
            // when called from that thread.
            mainThreadHandler.post(runnable);
        }
    }

}
