/*
 * Single no-argument completion hook. AdLoader stores one as its metadata listener.
 */
package ads.request2;

public interface Callback 
{
	public abstract void onComplete();
}
