package app.ads.internal;

/**
 * The content part of the ads component (AdsComponent.getContentComponent; ModuleFactory builds it
 * through ContentProviderFactory, which builds a ContentComponentImpl). No caller reads a member of it.
 */
public interface ContentComponent {
}
