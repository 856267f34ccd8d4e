package tokens;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

/** An interface for a token provider. */
@KeepForSdk
public interface TokenProvider {
  @KeepForSdk
  String getToken();

  /**
   * Asynchronous counterpart of getToken; the value arrives through the returned Task.
   */
  @KeepForSdk
  Task<String> fetchToken();

  @KeepForSdk
  void reset();
}
