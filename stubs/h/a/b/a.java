// R8 name of Koin's module() and addDefinition() as the first commit calls them; hands on to the project's own
// KoinExtensions.kt newModule / addUniqueDefinition (the same functions).
package h.a.b;

import app.koin.ext.KoinExtensionsKt;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;

public final class a {
    /** module$default(createdAtStart, override, declaration) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static k.a.c.j.a f(boolean createdAtStart, boolean override, Function1 declaration, int mask) {
        return new k.a.c.j.a(KoinExtensionsKt.newModule(createdAtStart, override, module -> {
            declaration.invoke(new k.a.c.j.a(module));
            return Unit.INSTANCE;
        }));
    }

    public static void a(HashSet<BeanDefinition<?>> definitions, k.a.c.f.a<?> bean) {
        KoinExtensionsKt.addUniqueDefinition(definitions, bean.bean);
    }
}
