/*
 * Records load outcomes in a ModuleLoader's metric writer, only while the RECORD_LOAD_METRICS flag
 * is on: a success writes the response code and latency, and a failure writes a code parsed from
 * its message.
 */
package app.ads.internal;

import java.util.regex.Matcher;

public final class LoadResultHandler implements FutureCallback {
    public final ModuleLoader owner;

    public LoadResultHandler(ModuleLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        AdRefPair pair = (AdRefPair) result;
        if (ConfigManager.getInstance().get(ConfigKeys.RECORD_LOAD_METRICS).booleanValue()) {
            ModuleLoader.getMetricWriter(this.owner).recordCode(pair.response.common.responseCode);
            ModuleLoader.getMetricWriter(this.owner).recordSubCode(pair.response.common.latency);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        if (ConfigManager.getInstance().get(ConfigKeys.RECORD_LOAD_METRICS).booleanValue()) {
            // A failure message that does not match the loader's error pattern records nothing; on
            // a match, group 1 is parsed as the code.
            Matcher matcher = ModuleLoader.getErrorPattern().matcher(th.getMessage());
            if (matcher.matches()) {
                ModuleLoader.getMetricWriter(this.owner).recordCode(Integer.parseInt(matcher.group(1)));
            }
        }
    }
}
