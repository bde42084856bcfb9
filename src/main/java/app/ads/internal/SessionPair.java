/*
 * Holds one ViewTreeTraverser and a VisibleRootViewWalker built around it; getPrimary returns the
 * walker and getSecondary the traverser, both typed as ViewTracker.
 */
package app.ads.internal;

public final class SessionPair
{
  private final ViewTreeTraverser viewTreeTraverser = new ViewTreeTraverser();
  private final VisibleRootViewWalker visibleRootViewWalker = new VisibleRootViewWalker(viewTreeTraverser);
  
  public final ViewTracker getPrimary()
  {
    return visibleRootViewWalker;
  }
  
  public final ViewTracker getSecondary()
  {
    return viewTreeTraverser;
  }
}
