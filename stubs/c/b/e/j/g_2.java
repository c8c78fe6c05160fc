// Stand-in for App Indexing's indexable (c.b.e.j.g_2).
package c.b.e.j;

public interface g_2 {
}
