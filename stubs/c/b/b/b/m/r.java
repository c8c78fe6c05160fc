// Stand-in for Play services' listener record (c.b.b.b.m.r): hands the completed task to its listener on its executor.
package c.b.b.b.m;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class r<T> {
    private final Executor executor;
    private final Consumer<T> listener;

    public r(Executor executor, Consumer<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(T task) {
        executor.execute(() -> listener.accept(task));
    }
}
