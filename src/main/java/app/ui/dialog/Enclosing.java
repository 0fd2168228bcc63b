/*
 * Holds one outer object, which is read back through this$0.
 */
package app.ui.dialog;

/**
 * The outer instance that OuterReceiverFunction hands back for any receiver.
 */
public final class Enclosing {
    public final Object this$0;

    public Enclosing(Object outer) {
        this.this$0 = outer;
    }
}
