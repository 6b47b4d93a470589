// R8 name of the text watcher that androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher makes, as the
// first commit builds it: hands each change to the listeners given (androidx.databinding:databinding-adapters).
package e.l.i;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class b_2 implements TextWatcher {
    private final TextViewBindingAdapter.BeforeTextChanged before;
    private final TextViewBindingAdapter.OnTextChanged on;
    private final InverseBindingListener textAttrChanged;
    private final TextViewBindingAdapter.AfterTextChanged after;

    public b_2(TextViewBindingAdapter.BeforeTextChanged before, TextViewBindingAdapter.OnTextChanged on,
               InverseBindingListener textAttrChanged, TextViewBindingAdapter.AfterTextChanged after) {
        this.before = before;
        this.on = on;
        this.textAttrChanged = textAttrChanged;
        this.after = after;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (before != null) before.beforeTextChanged(text, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (on != null) on.onTextChanged(text, start, before, count);
        if (textAttrChanged != null) textAttrChanged.onChange();
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (after != null) after.afterTextChanged(text);
    }
}
