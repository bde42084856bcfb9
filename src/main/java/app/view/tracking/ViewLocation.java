/*
 * Classifies each visited view: ancestor chain, after an ad view, or neither.
 */
package app.view.tracking;

public enum ViewLocation {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
