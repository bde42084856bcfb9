/*
 * File filter that accepts a file only when the FileValidator approves it.
 */
package app.ads.internal;

import java.io.File;
import java.security.GeneralSecurityException;

public final class SecureFileFilter implements FileAcceptor {
    public final FileValidator validator;

    @Override
    public final boolean accept(File file) {
        try {
            return validator.validate(file);
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    public SecureFileFilter(AdSignalManager adSignalManager, FileValidator fileValidator) {
        validator = fileValidator;
    }
}
