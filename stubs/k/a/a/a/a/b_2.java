// R8 name of koin-android's androidContext declaration (KoinExtKt$androidContext$1) as the first commit calls it:
// declares the Android context (and the Application) as a single, as io.insert-koin:koin-android does.
package k.a.a.a.a;

import android.app.Application;
import android.content.Context;
import java.util.Collections;

public final class b_2 implements g.p.a.l_2 {
    private final Context context;

    public b_2(Context context) { this.context = context; }

    @Override
    public Object k(Object moduleObject) {
        k.a.c.j.a module = (k.a.c.j.a) moduleObject;
        h.a.b.a.a(module.d, new k.a.c.f.a<>(module.a, g.p.b.p.a(Context.class), null, (scope, parameters) -> context,
                k.a.c.f.b_2.Single, Collections.singletonList(g.p.b.p.a(Application.class)), module.a(false, false), null, 0));
        return g.k_2.a;
    }
}
