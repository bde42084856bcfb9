/*
 * Thread whose run sends its stored string as a ping through a Token built with a null argument.
 */
package app.ads.internal;

public final class NamedThread extends Thread {

    public final String text;

    public NamedThread(ThreadLauncher launcher, String s) {
        super();
        this.text = s;
    }

    @Override
    public final void run() {
        new Token(null).sendPing(text);
    }
}
