// R8 name of androidx.databinding.InverseBindingListener as the first commit implements it; hands on to androidx.databinding:databinding-common.
package e.l;

public interface f_2 extends androidx.databinding.InverseBindingListener {
}
