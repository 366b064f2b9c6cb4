package locationinternal;

/**
 * The fused location API; it adds no members of its own.
 */
public class FusedLocationApiImpl {
}
