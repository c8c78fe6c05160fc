// Stand-in for Play services' task listener queue (c.b.b.b.m.z): each recorded listener runs once.
package c.b.b.b.m;

import java.util.ArrayDeque;
import java.util.Queue;

public final class z {
    private final Queue<r<c0>> listeners = new ArrayDeque<>();

    public synchronized void b(r<c0> listener) {
        listeners.add(listener);
    }

    void run(c0 task) {
        r<c0> next;
        while ((next = poll()) != null) {
            next.run(task);
        }
    }

    private synchronized r<c0> poll() {
        return listeners.poll();
    }
}
