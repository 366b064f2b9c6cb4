// Stand-in for the services library's result type.
package r3;

public interface Result {
}
