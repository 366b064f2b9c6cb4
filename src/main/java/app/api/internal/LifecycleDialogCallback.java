/*
 * Abstract lifecycle callback that is also a dialog cancel listener; it declares no members.
 */
package app.api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class LifecycleDialogCallback extends LifecycleCallback
  implements DialogInterface.OnCancelListener {
}
