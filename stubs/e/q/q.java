// R8 name of androidx.lifecycle.LifecycleOwner as the first commit takes it; hands on to androidx.lifecycle:lifecycle-common.
package e.q;

public interface q extends androidx.lifecycle.LifecycleOwner {
}
