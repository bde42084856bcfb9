/*
 * A mutable singly linked node holding one nullable value and a nullable link to the next node;
 * the public constructor ignores its marker.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LinkedNode {

    @NullableDecl public LinkedNode next;
    @NullableDecl public Object value;

    private LinkedNode() {
    }

    public LinkedNode(ConstructorMarker marker) {
    }

}
