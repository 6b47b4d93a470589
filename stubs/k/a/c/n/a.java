// R8 name of org.koin.core.scope.Scope (final) as the first commit calls it; hands on to the real Scope of io.insert-koin:koin-core.
package k.a.c.n;

import org.koin.core.scope.Scope;

public final class a {
    public final Scope scope;

    public a(Scope scope) { this.scope = scope; }

    /** get(type, qualifier, parameters) */
    @SuppressWarnings("unchecked")
    public Object a(g.s.b_2 type, k.a.c.l.a qualifier, kotlin.jvm.functions.Function0<org.koin.core.parameter.DefinitionParameters> parameters) {
        return scope.get(type.k, qualifier == null ? null : qualifier.qualifier, parameters);
    }
}
