/*
 * Adds four request error codes, from 0 for internal to 3 for no fill, to AdError while keeping
 * all its data and behaviour; ErrorCode has source retention only, so it leaves no trace at
 * runtime.
 */
package ads.client.api;

import androidx.annotation.RecentlyNonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 광고 요청 실패에 대한 오류
 */
public final class AdRequestError extends AdError {
  public static final int ERROR_CODE_INTERNAL = 0;
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_NETWORK = 2;
  public static final int ERROR_CODE_NO_FILL = 3;

  @Retention(RetentionPolicy.SOURCE)
  public @interface ErrorCode {
  }

  public AdRequestError(int code, @RecentlyNonNull String message,
      @RecentlyNonNull String domain) {
    super(code, message, domain);
  }

  @Override
  public int getCode() {
    return super.getCode();
  }
}
