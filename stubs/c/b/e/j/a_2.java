// Stand-in for App Indexing's action (c.b.e.j.a_2).
package c.b.e.j;

public interface a_2 {
}
