/*
 * Builds parcels in a tagged-field layout with the stub Writer and decodes them through each
 * creator, checking every decoded field of a filled object and the defaults of an object with no
 * fields. Each test first writes one outer object into the shared parcel `p`. `read` then rewinds
 * `p` and hands it to a creator. `empty` rewinds and overwrites the start of `p` with a bare
 * header, so the same test can go on to check defaults. `object`, `field` and `list` nest freely,
 * because each `Writer.end` patches the size of whatever its own `begin` opened.
 */
package location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatDelegateImpl.Writer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzae;
import com.google.android.gms.location.zzaj;
import com.google.android.gms.location.zzal;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signin.GoogleSignInAccountCreator;
import signin.GoogleSignInOptionsCreator;

@RunWith(RobolectricTestRunner.class)
public class CreatorsTest {
  /**
   * JUnit 4 makes a new instance for each test method, so every test starts with its own empty
   * parcel; within a test, `read` and `empty` reuse it from position 0.
   */
  private final Parcel p = Parcel.obtain();

  private void object(Runnable fields) {
    // The object header carries id 20293. `Reader.readObjectEnd` uses only the size from that
    // header, not the id.
    int start = Writer.begin(p, 20293);
    fields.run();
    // This patches the size as the number of bytes the fields wrote after the size slot. For
    // example, two int fields of 8 bytes each (header plus value) give a size of 16.
    Writer.end(p, start);
  }

  /**
   * This works like `object` but with the caller's id, so a value of any length gets an exact size
   * that a reader can use to jump to the field's end.
   */
  private void field(int id, Consumer<Parcel> body) {
    int start = Writer.begin(p, id);
    body.accept(p);
    Writer.end(p, start);
  }

  private void bool(int id, boolean value) {
    // The boolean travels as a 4-byte int field; `Reader.readBoolean` takes any nonzero value as
    // true.
    Writer.writeInt(p, id, value ? 1 : 0);
  }

  private void string(int id, String value) {
    // Strings vary in length, so they go in a sized field rather than a fixed `writeInt`-style
    // one.
    field(id, q -> q.writeString(value));
  }

  /** A typed list or array of objects in the layout. */
  private void list(int id, Runnable... items) {
    field(id, q -> {
      // The count and a nonzero marker before each element follow Parcel's typed list and array
      // format, which `createTypedArrayList` and `createTypedArray` read.
      q.writeInt(items.length);
      for (Runnable item : items) {
        q.writeInt(1);
        // Each element is written as a full nested object with its own header and size, which the
        // element creator decodes.
        object(item);
      }
    });
  }

  @SuppressWarnings("unchecked")
  private <T> T read(Parcelable.Creator<?> creator) {
    // Rewinding to 0 makes decoding start at the outer object header; the unchecked cast lets the
    // caller pick the expected type, and a wrong guess fails with ClassCastException at the
    // assignment.
    p.setDataPosition(0);
    return (T) creator.createFromParcel(p);
  }

  /** Decodes an object with no fields. */
  private <T> T empty(Parcelable.Creator<?> creator) {
    p.setDataPosition(0);
    // This writes only the header with a patched size of 0. The object's end is therefore position
    // 8, and any older bytes after it are never read as fields.
    object(() -> { });
    return read(creator);
  }

  @Test
  public void locationRequestReadsEachFieldOrItsDefault() {
    object(() -> {
      Writer.writeInt(p, 1, 100);
      Writer.writeLong(p, 2, 5000);
      Writer.writeLong(p, 3, 1000);
      bool(4, true);
      Writer.writeLong(p, 5, 77);
      Writer.writeInt(p, 6, 3);
      // The float has no Writer helper, so it goes in a generic sized field of 4 bytes.
      field(7, q -> q.writeFloat(2.5f));
      Writer.writeLong(p, 8, 9);
      // Id 99 is unknown to the creator; the expected string shows it is skipped without
      // disturbing the other eight fields.
      Writer.writeInt(p, 99, 123);
    });
    LocationRequest r = read(LocationRequest.CREATOR);
    assertEquals("100 5000 1000 true 77 3 2.5 9", r.field1 + " " + r.field2 + " " + r.field3 + " " + r.field4 + " "
      + r.field5 + " " + r.field6 + " " + r.field7 + " " + r.field8);
    // With no fields written, every field keeps the creator's default, as listed in the next
    // assertion.
    r = empty(LocationRequest.CREATOR);
    assertEquals("102 3600000 600000 false " + Long.MAX_VALUE + " " + Integer.MAX_VALUE + " 0.0 0", r.field1 + " "
      + r.field2 + " " + r.field3 + " " + r.field4 + " " + r.field5 + " " + r.field6 + " " + r.field7 + " " + r.field8);
  }

  @Test
  public void availabilityPassesFieldFourFirstAndReadsItsIntervals() {
    object(() -> {
      Writer.writeInt(p, 1, 11);
      Writer.writeInt(p, 2, 22);
      Writer.writeLong(p, 3, 33);
      Writer.writeInt(p, 4, 44);
      // The first interval sets all four fields; the second sets only id 2, so its other three
      // fields show the element creator's defaults of 1, -1 and -1.
      list(5, () -> {
        Writer.writeInt(p, 1, 5);
        Writer.writeInt(p, 2, 6);
        Writer.writeLong(p, 3, 7);
        Writer.writeLong(p, 4, 8);
      }, () -> Writer.writeInt(p, 2, 9));
    });
    LocationAvailability a = read(new LocationAvailabilityCreator());
    // `field4` is compared first because the constructor takes it first, as the proxy test's `new
    // LocationAvailability(1000, 2, 3, 4L, ...)` shows.
    assertEquals("44 11 22 33", a.field4 + " " + a.field1 + " " + a.field2 + " " + a.field3);
    zzaj first = a.field5[0];
    zzaj second = a.field5[1];
    assertEquals("5 6 7 8", first.field1 + " " + first.field2 + " " + first.field3 + " " + first.field4);
    assertEquals("1 9 -1 -1", second.field1 + " " + second.field2 + " " + second.field3 + " " + second.field4);
    a = empty(new LocationAvailabilityCreator());
    assertEquals("1000 1 1 0", a.field4 + " " + a.field1 + " " + a.field2 + " " + a.field3);
    // If the object has no field 5, the interval array stays null rather than empty.
    assertNull(a.field5);
  }

  @Test
  public void locationResultReadsItsLocationsOrKeepsTheEmptyDefault() {
    Location location = new Location("gps");
    location.setLatitude(1.5);
    // The locations are real Location objects, written with Parcel's own `writeTypedList` inside
    // field 1.
    object(() -> field(1, q -> q.writeTypedList(List.of(location, new Location("net")))));
    LocationResult r = read(new LocationResultCreator());
    assertEquals(1.5, r.locations.get(0).getLatitude(), 0);
    assertEquals("net", r.locations.get(1).getProvider());
    // An empty result keeps the shared `LocationResult.c` list, which is checked by identity, not
    // merely by contents.
    assertSame(LocationResult.c, ((LocationResult) empty(new LocationResultCreator())).locations);
  }

  @Test
  public void settingsRequestReadsRequestsAndTripleAndSkipsFieldFour() {
    object(() -> {
      list(1, () -> Writer.writeInt(p, 1, 104), () -> Writer.writeLong(p, 2, 10));
      bool(2, true);
      // Field 4 is written before field 3; the creator matches fields by id, and the asserts show
      // it reads nothing from field 4.
      Writer.writeInt(p, 4, 1);
      bool(3, false);
      // The nested triple writes ids in the order 5, 1, 2 to show it is decoded by id, not by
      // position.
      field(5, q -> object(() -> {
        string(5, "five");
        string(1, "one");
        string(2, "two");
      }));
    });
    LocationSettingsRequest r = read(new LocationSettingsRequestCreator());
    assertEquals(104, r.locationRequests.get(0).field1);
    assertEquals(10, r.locationRequests.get(1).field2);
    assertTrue(r.field2);
    assertFalse(r.field3);
    assertEquals("five one two", r.field5.field5 + " " + r.field5.field1 + " " + r.field5.field2);
    r = empty(new LocationSettingsRequestCreator());
    assertNull(r.locationRequests);
    assertNull(r.field5);
    assertFalse(r.field2 || r.field3);
    zzae triple = empty(new StringTripleCreator());
    // The concatenation is empty rather than containing "null", so all three strings default to ""
    // and not to null.
    assertEquals("", triple.field5 + triple.field1 + triple.field2);
  }

  @Test
  public void settingsResultReadsStatusAndStates() {
    object(() -> {
      // Field 1 is a nested status object with code 6 and a message.
      field(1, q -> object(() -> {
        Writer.writeInt(p, 1, 6);
        string(2, "resolution required");
      }));
      // Field 2 is a nested states object; ids 2 and 5 are left out, so those two flags must come
      // back false.
      field(2, q -> object(() -> {
        bool(1, true);
        bool(3, true);
        bool(4, true);
        bool(6, true);
      }));
    });
    LocationSettingsResult r = read(new LocationSettingsResultCreator());
    assertEquals(6, r.status.code);
    assertEquals("resolution required", r.status.message);
    LocationSettingsStates s = r.locationSettingsStates;
    assertArrayEquals(new boolean[] {true, false, true, true, false, true},
      new boolean[] {s.field1, s.field2, s.field3, s.field4, s.field5, s.field6});
    r = empty(new LocationSettingsResultCreator());
    assertNull(r.status);
    assertNull(r.locationSettingsStates);
    s = empty(LocationSettingsStates.CREATOR);
    assertFalse(s.field1 || s.field2 || s.field3 || s.field4 || s.field5 || s.field6);
  }

  @Test
  public void pendingIntentListReadsItsFieldsOrDefaults() {
    PendingIntent intent = PendingIntent.getBroadcast(
      RuntimeEnvironment.getApplication(), 0, new Intent("fence"), PendingIntent.FLAG_IMMUTABLE);
    object(() -> {
      field(1, q -> q.writeStringList(List.of("a", "b")));
      // The PendingIntent writes itself raw inside field 2, and it is expected to decode equal to
      // the original.
      field(2, q -> intent.writeToParcel(q, 0));
      string(3, "id");
    });
    zzal l = read(new PendingIntentListCreator());
    assertEquals(List.of("a", "b"), l.stringList);
    assertEquals(intent, l.pendingIntent);
    assertEquals("id", l.id);
    l = empty(new PendingIntentListCreator());
    assertNull(l.stringList);
    assertNull(l.pendingIntent);
    // The id defaults to "", unlike the list and the intent, which default to null.
    assertEquals("", l.id);
  }

  @Test
  public void activityResultReadsItsActivities() {
    Bundle extras = new Bundle();
    extras.putString("k", "v");
    object(() -> {
      list(1, () -> {
        Writer.writeInt(p, 1, 3);
        Writer.writeInt(p, 2, 80);
      });
      Writer.writeLong(p, 2, 20);
      Writer.writeLong(p, 3, 30);
      Writer.writeInt(p, 4, 40);
      // The extras go through Parcel's `writeBundle`; the creator is expected to return a Bundle
      // that still holds "k".
      field(5, q -> q.writeBundle(extras));
    });
    ActivityRecognitionResult r = read(new ActivityRecognitionResultCreator());
    assertEquals(3, r.detectedActivities.get(0).field1);
    assertEquals(80, r.detectedActivities.get(0).field2);
    assertEquals("20 30 40 v", r.field2 + " " + r.field3 + " " + r.field4 + " " + r.bundle.getString("k"));
    r = empty(new ActivityRecognitionResultCreator());
    // Concatenation turns null fields into the text "null", so one string checks null lists and
    // bundles alongside zero numbers.
    assertEquals("null 0 0 0 null", r.detectedActivities + " " + r.field2 + " " + r.field3 + " " + r.field4 + " " + r.bundle);
  }

  @Test
  public void signInAccountReadsTwelveFields() {
    object(() -> {
      Writer.writeInt(p, 1, 3);
      // These ids hold the eight string fields; ids 1, 6, 8 and 10 carry the int, Uri, long and
      // scope list written around this loop.
      for (int id : new int[] {2, 3, 4, 5, 7, 9, 11, 12}) {
        string(id, "s" + id);
      }
      // The Uri is written with the static `Uri.writeToParcel`, inside field 6.
      field(6, q -> Uri.writeToParcel(q, Uri.parse("https://example.test/photo")));
      Writer.writeLong(p, 8, 88);
      list(10, () -> string(1, "email"));
    });
    GoogleSignInAccount a = read(new GoogleSignInAccountCreator());
    assertEquals("3 s2 s3 s4 s5 https://example.test/photo s7 88 s9 email s11 s12", a.field1 + " " + a.field2 + " "
      + a.field3 + " " + a.field4 + " " + a.field5 + " " + a.uri + " " + a.field7 + " " + a.field8 + " " + a.field9 + " "
      + a.scopes.get(0).value + " " + a.field11 + " " + a.field12);
    a = empty(new GoogleSignInAccountCreator());
    assertEquals("0 null null null null null null 0 null null null null", a.field1 + " " + a.field2 + " " + a.field3
      + " " + a.field4 + " " + a.field5 + " " + a.uri + " " + a.field7 + " " + a.field8 + " " + a.field9 + " "
      + a.scopes + " " + a.field11 + " " + a.field12);
  }

  @Test
  public void signInOptionsKeyExtensionsByKindWithTheLaterWinning() {
    Account account = new Account("user", "com.example");
    object(() -> {
      Writer.writeInt(p, 1, 2);
      list(2, () -> string(1, "profile"));
      field(3, q -> account.writeToParcel(q, 0));
      bool(4, true);
      bool(6, true);
      string(7, "server");
      string(8, "host");
      // There are three extensions with kinds 7, 8 and 7. Keyed by kind, the second kind-7 entry
      // (value 3) replaces the first (value 1), which leaves two entries.
      list(9, () -> {
        Writer.writeInt(p, 1, 7);
        Writer.writeInt(p, 2, 1);
      }, () -> {
        Writer.writeInt(p, 1, 8);
        Writer.writeInt(p, 2, 2);
      }, () -> {
        Writer.writeInt(p, 1, 7);
        Writer.writeInt(p, 2, 3);
      });
    });
    GoogleSignInOptions o = read(new GoogleSignInOptionsCreator());
    assertEquals("2 profile true false true server host", o.field1 + " " + o.scopes.get(0).value + " " + o.field4 + " "
      + o.field5 + " " + o.field6 + " " + o.field7 + " " + o.field8);
    assertEquals(account, o.account);
    assertEquals(2, o.extensions.size());
    assertEquals(3, o.extensions.get(7).value);
    assertEquals(2, o.extensions.get(8).value);
    o = empty(new GoogleSignInOptionsCreator());
    // With no field 9, the extension map is empty rather than null.
    assertTrue(o.extensions.isEmpty());
    assertEquals("0 null null false false false null null", o.field1 + " " + o.scopes + " " + o.account + " "
      + o.field4 + " " + o.field5 + " " + o.field6 + " " + o.field7 + " " + o.field8);
  }

  @Test
  public void objectEndingBeforeItsLastFieldIsRefused() {
    object(() -> {
      Writer.writeInt(p, 1, 1);
      Writer.writeInt(p, 2, 2);
    });
    // The object claims 12 of its 16 bytes, so the second field runs past its end.
    p.setDataPosition(4);
    // Position 4 is the size slot after the header int. Writing 12 there makes the end 8 + 12 =
    // 20, while the second field runs from 16 to 24, so the final position of 24 fails
    // `Reader.checkEnd`.
    p.writeInt(12);
    assertThrows(RuntimeException.class, () -> read(new LocationIntervalCreator()));
  }
}
