package ads.core.infra.di;

/**
 * {@link ConsentManager}를 제공하는 인터페이스
 */
public interface ValueProvider {
  /**
   * @return {@link ConsentManager} 인스턴스
   */
  ConsentManager get();
}
