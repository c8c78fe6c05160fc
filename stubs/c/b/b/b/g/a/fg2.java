// Stand-in for the Mobile Ads SDK's flag (c.b.b.b.g.a.fg2).
package c.b.b.b.g.a;

public final class fg2<T> {
    public final T value;

    public fg2(T value) {
        this.value = value;
    }
}
