// Stand-in for Play services' object wrapper (c.b.b.b.e.b_2): holds one object to hand on.
package c.b.b.b.e;

public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
