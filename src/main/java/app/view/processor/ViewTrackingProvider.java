package app.view.processor;

/**
 * The two levels of the walk: the root factory lists the windows of the sessions' ad views, the
 * view factory walks inside them.
 */
public class ViewTrackingProvider {

    private final ChildViewJsonFactory viewFactory = new ChildViewJsonFactory();
    private final RootViewJsonFactory rootFactory = new RootViewJsonFactory(viewFactory);

    public JsonFactory getRootFactory() {
        return rootFactory;
    }

    public JsonFactory getViewFactory() {
        return viewFactory;
    }
}
