/*
 * Holds a single token string as a value object: equals, hashCode and toString all read only that
 * field, so two instances holding equal strings compare equal and hash alike.
 */
package auth.token;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public final class AuthToken {

  public String token;

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof AuthToken)) {
      return false;
    }
    AuthToken other = (AuthToken) o;
    return Objects.equal(token, other.token);
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(token);
  }

  @Override
  public final String toString() {
    return Objects.toStringHelper(this).add("token", token).toString();
  }

  @KeepForSdk
  public AuthToken(String token) {
    this.token = token;
  }
}
