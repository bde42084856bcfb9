package api.common.certs;

/**
 * A custom theme for the account chooser. AccountPickerOptions holds one; its setter stores none,
 * so the chooser keeps its own theme.
 */
public final class CustomTheme {
}
