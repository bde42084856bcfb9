package ads.core.infra.intent;

import androidx.annotation.RecentlyNonNull;

/**
 * 검색 관련 의도에 대한 {@code SearchIntentActions} 선언
 * <ul>
 *     <li>{@link #SEARCH_ACTION}</li>
 * </ul>
 */
public class SearchIntentActions {
  /**
   * 검색 작업에 대한 식별자
   */
  @RecentlyNonNull public static final String SEARCH_ACTION =
      "com.google.android.gms.actions.SEARCH_ACTION";
  /**
   * {@code #SEARCH_ACTION}에 대해 검색할 값을 전달하는 매개 변수의 식별자
   */
  @RecentlyNonNull public static final String QUERY_PARAM = "query";

  /**
   * The private constructor keeps this class from being instantiated; pass QUERY_PARAM with
   * SEARCH_ACTION to carry the query.
   */
  private SearchIntentActions() {}
}
