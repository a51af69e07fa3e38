// Stand-in for an unknown library's item-binding interface (not served): the strategy that
// color.lab.callbacks.SwitchingCallback implements; none of its members is called.
package widget;

public final class ItemBinder {
    public interface Strategy {
    }
}
