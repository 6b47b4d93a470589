// R8 name of org.koin.core.definition.BeanDefinition (final) as the first commit builds it; builds the real
// BeanDefinition of io.insert-koin:koin-core, whose definition hands the scope and parameters to the project's lambda.
package k.a.c.f;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;

public final class a<T> {
    public final BeanDefinition<T> bean;

    /** BeanDefinition(scope, type, qualifier, definition, kind, secondaryTypes, options, properties = default, mask) */
    @SuppressWarnings("unchecked")
    public a(k.a.c.l.a scope, g.s.b_2 type, k.a.c.l.a qualifier, Function2<Object, Object, ?> definition, b_2 kind,
             List<?> secondaryTypes, c_2 options, Object properties, int mask) {
        List<KClass<?>> secondary = new ArrayList<>();
        for (Object secondaryType : secondaryTypes) {
            secondary.add(secondaryType instanceof g.s.b_2 ? ((g.s.b_2) secondaryType).k : (KClass<?>) secondaryType);
        }
        bean = new BeanDefinition<>(scope.qualifier, type.k, qualifier == null ? null : qualifier.qualifier,
                (realScope, parameters) -> (T) definition.invoke(new k.a.c.n.a(realScope), new k.a.c.k.a(parameters)),
                kind.kind, secondary, options.options, new Properties());
    }
}
