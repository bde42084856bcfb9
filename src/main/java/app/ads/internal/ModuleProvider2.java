/*
 * Provider that returns the ModuleDependency from its dependency provider as a ModuleContext, and
 * fails if that provider yields null.
 */
package app.ads.internal;

public final class ModuleProvider2 implements Provider2<ModuleContext> {
   private final AdResponseData module;
   private final Provider3<ModuleDependency> dependency;

   public ModuleProvider2(AdResponseData module, Provider3<ModuleDependency> dependency) {
      this.module = module;
      this.dependency = dependency;
   }

   @Override
   public final ModuleContext get() {
      ModuleDependency result = this.dependency.get();
      Checks.checkNotNullProvided(result);
      return result;
   }
}
