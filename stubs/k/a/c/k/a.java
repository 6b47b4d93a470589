// R8 name of org.koin.core.parameter.DefinitionParameters as the first commit calls it; holds the real parameters of io.insert-koin:koin-core.
package k.a.c.k;

import org.koin.core.parameter.DefinitionParameters;

public final class a {
    public final DefinitionParameters parameters;

    public a(DefinitionParameters parameters) { this.parameters = parameters; }
}
