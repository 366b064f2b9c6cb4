// Stand-in for the services library's three-string holder, decoded by the project's StringTripleCreator.
package com.google.android.gms.location;

import android.os.Parcelable;

import location.StringTripleCreator;

public class zzae {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<zzae> CREATOR = new StringTripleCreator();

  public final String field5;
  public final String field1;
  public final String field2;

  public zzae(String field5, String field1, String field2) {
    this.field5 = field5;
    this.field1 = field1;
    this.field2 = field2;
  }
}
