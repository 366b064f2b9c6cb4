// Stand-in for the services library's location result: a holder that writes itself in the tagged-field layout.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Writer;

import java.util.Collections;
import java.util.List;

public class LocationResult implements Parcelable {
  /** The locations of a result whose parcel has none. */
  public static final List<Location> c = Collections.emptyList();

  public final List<Location> locations;

  public LocationResult(List<Location> locations) {
    this.locations = locations;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = Writer.begin(parcel, 0);
    int list = Writer.begin(parcel, 1);
    parcel.writeTypedList(locations);
    Writer.end(parcel, list);
    Writer.end(parcel, start);
  }
}
