/*
 * Abstract app-open provider; subclasses build a BaseComponent from two modules and a token.
 */
package app.ads.internal;

public abstract class ResultFactory implements AppOpenAdProvider<AppOpenAdVariant> {
	public abstract BaseComponent createBinding(AppModule offer, AdsModule ad, IntValue token);
}
