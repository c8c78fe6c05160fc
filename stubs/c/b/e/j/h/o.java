// Stand-in for App Indexing's update queue (c.b.e.j.h.o): runs the queued tasks one at a time, the
// next when the one before completes.
package c.b.e.j.h;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import c.b.b.b.m.c0;

public final class o implements Executor, Consumer<c0> {
    public final Queue<n> d = new ArrayDeque<>();

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    /** The task at the head completed: it leaves the queue and the next one runs. */
    @Override
    public void accept(c0 completed) {
        n next;
        synchronized (d) {
            d.remove();
            next = d.peek();
        }
        if (next != null) {
            next.a();
        }
    }
}
