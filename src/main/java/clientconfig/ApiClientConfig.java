package clientconfig;

/**
 * Settings handed to a client when it is built.
 */
public class ApiClientConfig {
}
