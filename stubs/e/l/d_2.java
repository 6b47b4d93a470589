// R8 name of androidx.databinding.DataBindingComponent as the first commit takes it; hands on to androidx.databinding:databinding-runtime.
package e.l;

public interface d_2 extends androidx.databinding.DataBindingComponent {
}
