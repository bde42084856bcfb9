package app.tasks;

public interface VoidCallback {
    void run();
}
