package ads.core.infra.handler;

/**
 * {@link MainHandler}가 보관하는 토큰의 타입
 */
public interface HandlerToken {}
