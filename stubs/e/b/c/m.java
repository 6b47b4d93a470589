// R8 name of androidx.appcompat.app.AppCompatDialog as the first commit extends it; hands on to androidx.appcompat:appcompat.
package e.b.c;

import android.content.Context;

public class m extends androidx.appcompat.app.AppCompatDialog {
    public m(Context context, int theme) { super(context, theme); }
}
