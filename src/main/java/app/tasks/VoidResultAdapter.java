/*
 * Success listener that runs a VoidCallback and ignores the result, which is a Void value.
 */
package app.tasks;

public final class VoidResultAdapter implements OnSuccessListener {
    private final VoidCallback action;

    public VoidResultAdapter(VoidTaskSource voidTaskSource, VoidCallback voidCallback) {
        action = voidCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void unused = (Void) obj;
        action.run();
    }
}
