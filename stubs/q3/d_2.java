// Stand-in for a type of the services library that this project only names.
package q3;

public interface d_2 {
}
