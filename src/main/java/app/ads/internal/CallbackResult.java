package app.ads.internal;

import api.common.client.Result;

/** The result type a ResultCallback6 receives: a status-bearing result (the Result base is chosen). */
public interface CallbackResult extends Result {
}
