/*
 * Empty final type with no members; AdManagerRequest's constructor takes one as its second
 * parameter.
 */
package ads.manager.request;

public final class BuilderBase {
}
