// Stand-in for the ImageViewTouch library (not served): the listener interface that
// color.lab.callbacks.ForwardingCallback implements; none of its members is called.
package it.sephiroth.android.library.imagezoom;

public final class a_2 {
    public interface c_2 {
    }
}
