// Stand-in for a small map collection: a plain HashMap.
package q;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
