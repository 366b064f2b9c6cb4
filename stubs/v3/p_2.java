// Stand-in for a type of the services library that this project only names.
package v3;

public interface p_2 {
}
