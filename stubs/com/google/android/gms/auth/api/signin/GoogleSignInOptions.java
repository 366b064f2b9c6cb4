// Stand-in for the sign-in library's options: a plain holder of what its creator reads; sign-in itself is not rebuilt.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
  /** A plain shared value; its creator reads it and does not use it. */
  public static final Object k = new Object();

  public final int field1;
  public final List<Scope> scopes;
  public final Account account;
  public final boolean field4;
  public final boolean field5;
  public final boolean field6;
  public final String field7;
  public final String field8;
  public final Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions;

  public GoogleSignInOptions(int field1, List<Scope> scopes, Account account, boolean field4, boolean field5, boolean field6, String field7, String field8, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions) {
    this.field1 = field1;
    this.scopes = scopes;
    this.account = account;
    this.field4 = field4;
    this.field5 = field5;
    this.field6 = field6;
    this.field7 = field7;
    this.field8 = field8;
    this.extensions = extensions;
  }
}
