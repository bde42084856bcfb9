package app.ads.internal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Checks the signature of a downloaded signal program before it is kept or run. Every entry of the jar must
 * be signed and intact, by a key in TRUSTED_KEYS. The tree holds no such key, so no program passes: the
 * check fails closed.
 */
public final class Downloader implements FileValidator {
    private static final Set<PublicKey> TRUSTED_KEYS = Collections.emptySet();

    @Override
    public final boolean validate(File file) throws GeneralSecurityException {
        try (JarFile jar = new JarFile(file, true)) {
            Enumeration<JarEntry> entries = jar.entries();
            boolean signed = false;
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // Reading the entry to its end checks its digest against the signature files.
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                CodeSigner[] signers = entry.getCodeSigners();
                if (signers == null || !isTrusted(signers)) {
                    return false;
                }
                signed = true;
            }
            return signed;
        } catch (IOException | SecurityException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private static boolean isTrusted(CodeSigner[] signers) {
        for (CodeSigner signer : signers) {
            if (TRUSTED_KEYS.contains(signer.getSignerCertPath().getCertificates().get(0).getPublicKey())) {
                return true;
            }
        }
        return false;
    }
}
