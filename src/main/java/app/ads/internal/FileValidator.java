package app.ads.internal;

import java.io.File;
import java.security.GeneralSecurityException;

/** Checks a downloaded program file before SecureFileFilter accepts it. */
public interface FileValidator {
    boolean validate(File file) throws GeneralSecurityException;
}
