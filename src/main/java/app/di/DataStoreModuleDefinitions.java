package app.di;

import app.prefs.SessionDataHelper;

public final class DataStoreModuleDefinitions extends g.p.b.k_2 implements g.p.a.l_2 {
    public static final DataStoreModuleDefinitions INSTANCE = new DataStoreModuleDefinitions();

    public DataStoreModuleDefinitions() {
        super(1);
    }

    @Override
    public Object k(Object moduleObject) {
        k.a.c.j.a module = (k.a.c.j.a) moduleObject;
        g.p.b.j_2.e(module, "$receiver");

        DataStoreDefinition dataStoreDefinition = DataStoreDefinition.INSTANCE;
        k.a.c.f.c_2 dataStoreOptions = module.a(false, false);
        k.a.c.l.a dataStoreScope = module.a;
        g.m.e_2 secondaryTypes = g.m.e_2.f_4;
        // The store is registered under e.m.g_2 with the Single kind. That is the type
        // SessionDataHelper and MainViewModel request.
        k.a.c.f.a dataStoreBean = new k.a.c.f.a<>(dataStoreScope, g.p.b.p.a(androidx.datastore.core.DataStore.class), null, dataStoreDefinition, k.a.c.f.b_2.Single, secondaryTypes, dataStoreOptions, null, 128);
        h.a.b.a.a(module.d, dataStoreBean);

        DataRepositoryDefinition sessionDataDefinition = DataRepositoryDefinition.INSTANCE;
        k.a.c.f.c_2 sessionDataOptions = module.a(false, false);
        k.a.c.l.a sessionDataScope = module.a;
        // SessionDataHelper uses Factory, so each lookup calls DataRepositoryDefinition again.
        k.a.c.f.a sessionDataBean = new k.a.c.f.a<>(sessionDataScope, g.p.b.p.a(SessionDataHelper.class), null, sessionDataDefinition, k.a.c.f.b_2.Factory, secondaryTypes, sessionDataOptions,
                null, 128);
        h.a.b.a.a(module.d, sessionDataBean);

        return g.k_2.a;
    }
}
