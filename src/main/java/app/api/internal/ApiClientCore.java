/*
 * Connection control, a connection query, running an ApiMethod and a diagnostic dump, with execute
 * generic so callers get their own ApiMethod subclass back.
 */
package app.api.internal;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The operations of an API client.
 */
public interface ApiClientCore {
  boolean isConnected();

  void connect();

  void disconnect();

  <A extends r3.Api.AnyClient, T extends ApiMethod<? extends r3.Result, A>> T execute(T apiMethod);

  void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
