/*
 * Turns a zzawc result into an AdResult stored on its owner, then returns the owner's output
 * rather than the new result.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultMapper implements Transformer {
    public final ResultHolder owner;

    public ResultMapper(final ResultHolder owner) {
        this.owner = owner;
    }

    @NullableDecl @Override
    public Object apply(@NullableDecl Object o) {
        zzawc e = (zzawc) o;

        ResultHolder.setResult(owner, new AdResult(e, new IdentifierValue(e.o00Ooo), null));

        return ResultHolder.getOutput(owner);
    }
}
