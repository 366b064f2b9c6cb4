// Stand-in for the services library's lifecycle callback: only the dialog cancel hook that its subclasses need.
package com.google.android.gms.common.api.internal;

import android.content.DialogInterface;

public class LifecycleCallback {
  public void onCancel(DialogInterface dialog) {
  }
}
