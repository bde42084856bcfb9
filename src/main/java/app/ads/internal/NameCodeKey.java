/*
 * Holds a version name and code pair, and treats two instances as equal when both fields match.
 */
package app.ads.internal;

import app.client.events.ObjectUtils;

public final class NameCodeKey extends RewardItemStub2 {

  private final String name;
  private final int code;

  public NameCodeKey(String versionName, int versionCode) {
    this.name = versionName;
    this.code = versionCode;
  }

  @Override
  public final String getVersionName() {
    return name;
  }

  @Override
  public final int getVersionCode() {
    return code;
  }

  @Override
  public final boolean equals(Object other) {
    // Null, or any other type including other RewardItemStub2 implementations, compares unequal.
    if (other == null || !(other instanceof NameCodeKey)) {
      return false;
    }
    NameCodeKey that = (NameCodeKey) other;

    return ObjectUtils.equalObjects(name, that.name)
            && ObjectUtils.equalObjects(code, that.code);
  }
}
