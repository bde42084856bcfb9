package app.ads.internal;

/**
 * What ComponentBase.taskAdapter() would hand out; RootComponent, the one task component, serves none
 * (its override throws), so nothing calls a member of it.
 */
public interface TaskAdapter {
}
