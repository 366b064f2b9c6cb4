/*
 * Per-thread flag that starts as false on each thread.
 */
package app.api.internal;

public final class ThreadLocalBoolean extends ThreadLocal<Boolean> {
  @Override
  public final Boolean initialValue() {
    return false;
  }
}
