package app.di;

public final class DataStoreModule {
    /**
     * Name passed to DataStoreDefinition for the store file. Changing it opens a store under
     * another name.
     */
    public static final String dataStoreName = "Dalrotia";

    /**
     * Built once when the class loads, from DataStoreModuleDefinitions.INSTANCE.
     */
    public static final k.a.c.j.a module = h.a.b.a.f(false, false, DataStoreModuleDefinitions.INSTANCE, 3);


}
