/*
 * Declares a factory that turns a string and a JSON object into a ListenerBinding, failing with
 * zzdrl.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

import org.json.JSONObject;

public interface AdapterFactory2<AdapterT, ListenerT extends OnEventListener>
{

    public abstract ListenerBinding<AdapterT, ListenerT> createAdapter(String s, JSONObject jsonobject)
        throws zzdrl;
}
