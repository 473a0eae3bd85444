package app.callbacks3;

/**
 * Settings of the event store: the storage it may use.
 */
public final class StoreConfig {

    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024);

    public final long maxStorageBytes;

    public StoreConfig(long maxStorageBytes) {
        this.maxStorageBytes = maxStorageBytes;
    }

    /** The most events one load returns. */
    public final int loadBatchSize = 200;
}
