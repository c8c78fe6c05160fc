// Stand-in for App Indexing's indexing exception (c.b.e.j.d_2).
package c.b.e.j;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
