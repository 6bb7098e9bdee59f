package app.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * {@link Handler} that keeps a reference to the main {@link Looper}.
 */
public final class MainLooperHandler extends Handler {
    /**
     * Captured at construction; the handler itself still uses whichever looper the constructor
     * chose.
     */
    private final Looper mainLooper = Looper.getMainLooper();

    /**
     * Constructs a new handler bound to the current thread's {@link Looper}.
     */
    public MainLooperHandler() {
    }

    /**
     * Constructs a new handler bound to the given {@link Looper}.
     *
     * @param looper the {@link Looper} to bind to.
     */
    public MainLooperHandler(final Looper looper) {
        // Messages run on the given looper's thread, which need not be the main thread.
        super(looper);
    }
}
