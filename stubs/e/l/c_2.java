// R8 name of androidx.databinding.DataBinderMapper as the first commit extends it; DataBindingUtil's getDataBinder
// calls reach the first commit's b() and c() (androidx.databinding:databinding-runtime).
package e.l;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class c_2 extends DataBinderMapper {
    /** getDataBinder(component, view, layoutId) */
    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    /** getDataBinder(component, views, layoutId) */
    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(of(component), view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(of(component), views, layoutId);
    }

    private static d_2 of(DataBindingComponent component) {
        if (component == null || component instanceof d_2) return (d_2) component;
        throw new IllegalArgumentException("The binding component must be the app's DataBindingComponent.");
    }
}
