// Stand-in for App Indexing's slice-grant flag (c.b.b.b.g.f.s4): off.
package c.b.b.b.g.f;

public class s4 {
    public boolean w0() {
        return false;
    }
}
