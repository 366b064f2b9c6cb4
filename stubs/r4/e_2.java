// Stand-in for a type of the services library that this project only names.
package r4;

public interface e_2 {
}
