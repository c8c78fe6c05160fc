// Stand-in for Play services' task (c.b.b.b.m.c0): completes once, then runs its recorded listeners.
package c.b.b.b.m;

public final class c0 {
    public final z b_4 = new z();
    private volatile boolean complete;

    public void complete() {
        complete = true;
        p();
    }

    /** Runs the recorded listeners once the task is complete. */
    public void p() {
        if (complete) {
            b_4.run(this);
        }
    }
}
