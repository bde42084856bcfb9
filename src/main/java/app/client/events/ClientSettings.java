/*
 * Carries the settings a client is built with: an optional account, a base scope set, per-API
 * extra scopes, sign-in options, a view with popup gravity, and the calling package and class
 * names. The constructor wraps the inputs, replaces a null scope set or map with an empty one, and
 * precomputes the union of every scope as allScopes, while getScopesFor merges scopes per API on
 * demand. Builder covers the common case and sets the map to empty, the gravity to zero and the
 * view to null. Only sessionId can change after construction, through setSessionId.
 */
package app.client.events;

import app.dynamic.annotations.PublicApi;
import api.common.client.Api;
import app.util.core.Marked;
import signin.api.SignInOptions;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

@Marked
@PublicApi
public final class ClientSettings {
  /**
   * The only field that can change after construction; it stays null, and getSessionId returns
   * null, until setSessionId runs.
   */
  private Integer sessionId;
  @Nullable
  private final Account account;
  private final Set<Scope> scopes;

  private final boolean skipValidation;

  private final String packageName;
  private final String className;
  /** All scopes involved, including those required by options. */
  private final Set<Scope> allScopes;

  @PublicApi
  public ClientSettings(@RecentlyNonNull Account account,
                        @RecentlyNonNull Set<Scope> scopes,
                        @RecentlyNonNull Map<Api<?>, ScopeSet> optionsByApi,
                        int popupGravity,
                        @RecentlyNonNull View view,
                        @RecentlyNonNull String packageName,
                        @RecentlyNonNull String className,
                        @RecentlyNonNull SignInOptions options) {
    this(account, scopes, optionsByApi, popupGravity, view, packageName, className, options,
      false);
  }
  /**
   * The class name comes from the Context's runtime class, such as a concrete Activity subclass,
   * rather than from Context itself.
   */
  @PublicApi
  @RecentlyNonNull
  public static ClientSettings fromContext(@RecentlyNonNull Context context) {
    // Settings for this context: its package and class name, no account and no scopes.
    return new Builder().setPackageName(context.getPackageName()).setClassName(context.getClass().getName()).build();
  }
  @PublicApi
  @RecentlyNonNull
  public final Set<Scope> getScopes() {
    // Returns the read-only view made in the constructor, or an empty set when null was passed,
    // which is what the Builder passes if addScopes never ran.
    return this.scopes;
  }
  @PublicApi
   @RecentlyNullable
  public final Account getAccount() {
    return this.account;
  }

  @Deprecated
  @PublicApi
   @RecentlyNullable
  public final String getAccountName() {
    return account != null ? account.name : null;
  }

  @PublicApi
   @RecentlyNonNull
  public final Account getAccountOrDefault() {
    if (account != null) {
      return account;
    }
    // A new placeholder Account is built on each call; the stored account field stays null.
    return new Account("<<default account>>", GoogleAccountTypes.GOOGLE_ACCOUNT_TYPE);
  }
  /**
   * Returns the scopes requested for the provided {@link Api} instance.
   */
  @PublicApi
  @RecentlyNonNull
  public final Set<Scope> getScopesFor(@RecentlyNonNull Api<?> api) {
    // Example: base scopes {A} and a ScopeSet {B} for this api give a new mutable HashSet {A, B};
    // an api with no entry, or with an empty ScopeSet, gets the base set itself.
    ScopeSet scopeSet = optionsByApi.get(api);
    if (scopeSet != null && !scopeSet.scopes.isEmpty()) {
      HashSet set = new HashSet(scopes);
      set.addAll(scopeSet.scopes);
      return set;
    } else {
      return scopes;
    }
  }

  /**
   * Gets all scopes involved in the client settings.
   */
  @PublicApi
  @RecentlyNonNull
  public final Set<Scope> getAllScopes() {
    // Computed once in the constructor as a copy, so scopes later added to the caller's base set
    // or to the options map do not appear here.
    return allScopes;
  }

  @PublicApi
  public final int getPopupGravity() {
    return this.popupGravity;
  }

  @PublicApi
  @RecentlyNullable
  public final String getPackageName() {
    return this.packageName;
  }
  @PublicApi
  @RecentlyNullable

  public final View getView() {
    return this.view;
  }

  private final int popupGravity;
  private final Map<Api<?>, ClientSettings.ScopeSet> optionsByApi;
  private final View view;

  @RecentlyNonNull
  public final Map<Api<?>, ScopeSet> getOptionsByApi() {
    // Returns the map passed in, not a copy, or an empty map when null was given, as the Builder
    // always does.
    return this.optionsByApi;
  }

 public final void setSessionId(@RecentlyNonNull Integer sessionId) {
    this.sessionId = sessionId;
  }

  private final SignInOptions options;
  @RecentlyNonNull
  public final SignInOptions getOptions() {
    return this.options;
  }
    @RecentlyNullable
  public final String getClassName() {
    return this.className;

  }
  @RecentlyNullable
  public final Integer getSessionId() {
    return this.sessionId;
  }

  public ClientSettings(@Nullable Account account, @RecentlyNonNull Set<Scope> scopes, @RecentlyNonNull Map<Api<?>, ClientSettings.ScopeSet> optionsByApi, int popupGravity, @RecentlyNonNull View view, @RecentlyNonNull String packageName, @RecentlyNonNull String className, @RecentlyNonNull SignInOptions options, boolean skipValidation) {
    this.account = account;
    Set<Scope> set;
    if (scopes == null) {
      set = Collections.emptySet();
    } else {
      // unmodifiableSet gives a read-only view, not a copy, so changes to the caller's set still
      // show through getScopes.
      set = Collections.unmodifiableSet(scopes);
    }

    this.scopes = set;
    Map<Api<?>, ScopeSet> map;
    if (optionsByApi == null) {
      map = Collections.emptyMap();
    } else {
      map = optionsByApi;
    }

    this.optionsByApi = map;
    this.view = view;
    this.popupGravity = popupGravity;
    this.packageName = packageName;
    this.className = className;
    this.options = options;
    this.skipValidation = false;
    // Example: base {A, B} with ScopeSets {B} and {C} gives {A, B, C}; the HashSet collapses
    // duplicates before the result is wrapped read-only.
    set = new HashSet<>(this.scopes);
    Iterator<ScopeSet> iterator = map.values().iterator();
    while (iterator.hasNext()) {
      set.addAll(iterator.next().scopes);
    }

    this.allScopes = Collections.unmodifiableSet(set);
  }
  /**
   * A builder class for {@link ClientSettings}.
   */
  @PublicApi
  public static final class Builder {
    @Nullable
    private Account account;
    private ArraySet<Scope> scopes;
    private String packageName;
    private String className;
    private int popupGravity = 0;
    private SignInOptions options = SignInOptions.DEFAULT;
    /**
     * Sets the optional {@link Account}.
     */
     @RecentlyNonNull
    public final Builder setAccount(@Nullable Account account) {
      this.account = account;
      return this;
    }
    /**
     * Sets the package name.
     */
    @PublicApi
    @RecentlyNonNull
    public final Builder setPackageName(@RecentlyNonNull String packageName) {
      this.packageName = packageName;
      return this;
    }
    /**
     * Adds scopes to the client.
     *
     * @param scopes Scopes (OAuth scopes) to be used for this client.
     */
     @RecentlyNonNull
    public final  Builder addScopes(@RecentlyNonNull Collection<Scope> scopes) {
      if (this.scopes == null) {
       // Created on first use; until then build passes null and the constructor substitutes an
       // empty set.
       this.scopes = new ArraySet();
      }
      this.scopes.addAll(scopes);
      return this;
    }
    @RecentlyNonNull
    public final Builder setClassName(@RecentlyNonNull String className) {
      this.className = className;
      return this;
    }
    @PublicApi
    @RecentlyNonNull
    public final ClientSettings build() {
      // The builder's ArraySet is passed without copying, so scopes added after build also show in
      // that settings object's getScopes, though not in its allScopes.
      return new ClientSettings(this.account, this.scopes, null, 0, null, packageName, className, options, false);
    }
  }


  /**
   * Holds the scopes requested for one API.
   */
  public static final class ScopeSet {
    public final Set<Scope> scopes;

    /**
     * Checked with Preconditions3.checkNotNull and then wrapped as a read-only view, so changes to
     * the caller's set still show through scopes.
     */
    public ScopeSet(Set<Scope> scopes) {
      Preconditions3.checkNotNull(scopes);
      this.scopes = Collections.unmodifiableSet(scopes);
    }
  }
}
