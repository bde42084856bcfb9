package ads.core.infra.intent;

import androidx.annotation.RecentlyNonNull;

/**
 * 택시 예약 관련 인텐트 액션에 대한 {@code TaxiIntentActions} 선언
 * <ul>
 *     <li>{@link #RESERVE_TAXI_RESERVATION_ACTION}</li>
 * </ul>
 */
public class TaxiIntentActions {
  /**
   * 택시 예약 인텐트 액션
   */
  @RecentlyNonNull public static final String RESERVE_TAXI_RESERVATION_ACTION =
      "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";

  /**
   * The private constructor keeps this constants holder from being instantiated.
   */
  private TaxiIntentActions() {}
}
