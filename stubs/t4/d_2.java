// Stand-in for the tasks library's task callback type.
package t4;

public interface d_2<T> {
}
