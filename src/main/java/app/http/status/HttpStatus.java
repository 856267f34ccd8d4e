/*
 * Gson model of a response status holding a numeric code and an error message. toString prints
 * both fields for logging.
 */
package app.http.status;

import com.google.gson.annotations.SerializedName;

public final class HttpStatus {

  @SerializedName("code") public int code;
  /**
   * Gson fills this field from either err_msg or error_msg, whichever key the JSON carries.
   */
  @SerializedName(value="err_msg", alternate={"error_msg"}) public String errorMsg;

  @Override public final String toString() {
    // For code 0 and a null message the result is HttpStatus{code=0, errorMsg='null'}.
    StringBuilder message = new StringBuilder("HttpStatus{code=").append(code);
    message.append(", errorMsg='").append(errorMsg);
    message.append('\'').append('}');
    return message.toString();
  }
}
