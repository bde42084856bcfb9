/*
 * Gives a key's MAC primitive, which can fail with GeneralSecurityException, and a validity check.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/** 加密密钥访问接口 */
public interface KeyAccess {
  /** 获取基础加密数据 */
  MacComputer getPrimitive() throws GeneralSecurityException;

  boolean isValid();
}
