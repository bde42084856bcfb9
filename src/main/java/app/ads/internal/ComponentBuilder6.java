/*
 * Builder that collects a context and a rewarded video callback, then creates an
 * EventComponentImpl tied to the component it was built with.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class ComponentBuilder6 implements AdRequestBuilder3 {
	 private Context context;
	 private RewardedVideoListener config;
	 public final AppComponent4 component;
	 public ComponentBuilder6(AppComponent4 component, PlaceholderHolder placeholder) {
	      this.component = component;
	 }
	
	 @Override
	 public final EventComponent build() {
	         // Both setters must have run first; Checks.checkFieldSet is applied to each field
	         // before construction.
	         Checks.checkFieldSet(this.context, Context.class);
	         Checks.checkFieldSet(this.config, RewardedVideoListener.class);
	         return new EventComponentImpl(this.component, this.context, this.config, null);
	 }
	
	 @Override
	 public final AdRequestBuilder3 withCallback(RewardedVideoListener loadCallback) {
	         // Null arguments fail here with a NullPointerException rather than later in build.
	         Objects.requireNonNull(loadCallback);
	         this.config = loadCallback;
	         return this;
	 }

	 @Override
	 public final AdRequestBuilder3 withContext(Context context) {
	         Objects.requireNonNull(context);
	         this.context = context;
	         return this;
	 }
}
