// R8 name of androidx.lifecycle.ViewModel as the first commit extends it; hands on to androidx.lifecycle:lifecycle-viewmodel.
package e.q;

public abstract class f0 extends androidx.lifecycle.ViewModel {
}
