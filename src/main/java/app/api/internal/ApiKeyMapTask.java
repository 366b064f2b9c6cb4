/*
 * Task type whose result maps API keys to strings; it declares no members.
 */
package app.api.internal;

import java.util.Map;

public final class ApiKeyMapTask implements t4.d_2<Map<ApiKey<?>, String>> {
}
