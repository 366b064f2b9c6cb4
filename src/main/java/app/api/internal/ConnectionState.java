/*
 * State contract for ApiClientImpl, which forwards lifecycle events, connect, disconnect and
 * method execution to whichever implementation is current.
 */
package app.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState {
    void begin();

    <A extends r3.Api.AnyClient, T extends ApiMethod<? extends r3.Result, A>> T execute(T apiMethod);

    void onConnected(Bundle bundle);

    void onSuspended(int cause);

    void onFailed(ConnectionResult result, r3.Api<?> api, boolean optional);

    void connect();

    boolean disconnect();
}
