// Stand-in for a handler built on a given looper.
package i4;

import android.os.Handler;
import android.os.Looper;

public class c_2 extends Handler {
  public c_2(Looper looper) {
    super(looper);
  }
}
