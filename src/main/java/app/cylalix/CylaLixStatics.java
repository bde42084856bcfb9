/*
 * Empty holder whose private constructor keeps other classes from instantiating it.
 */
package app.cylalix;

public final class CylaLixStatics {

    private CylaLixStatics() {
    }
}
