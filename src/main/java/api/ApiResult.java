package api;

/**
 * Result of an API call.
 */
public interface ApiResult extends r3.Result {
}
