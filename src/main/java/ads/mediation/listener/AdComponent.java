package ads.mediation.listener;

/**
 * Empty marker interface.
 */
public interface AdComponent { }
