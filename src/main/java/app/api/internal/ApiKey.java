/*
 * Identity-based key for an API: the only constructor marks it as a placeholder, so two keys are
 * equal only when they are the same object, and the identity hash keeps hashCode consistent with
 * that.
 */
package app.api.internal;

import java.util.Objects;

/**
 * Key for an API; placeholder keys are equal only to themselves.
 */
public final class ApiKey<O extends r3.Api.ApiOptions> {
  public final boolean isPlaceholder;

  public final r3.Api<O> api;

  public final O options;

  public final int hash;

  public ApiKey(r3.Api<O> api) {
    isPlaceholder = true;
    this.api = api;
    options = null;
    hash = System.identityHashCode(this);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ApiKey)) {
      return false;
    } else {
      ApiKey<?> other = (ApiKey<?>) obj;
      // Both sides must be non-placeholders before api and options are compared.
      return (!isPlaceholder)
        && (!other.isPlaceholder)
        && (Objects.equals(api, other.api))
        && (Objects.equals(options, other.options));
    }
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
