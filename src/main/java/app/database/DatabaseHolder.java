package app.database;

import android.content.Context;

import e.i.b.d_2;

import life.inaction.sdk.db.InactionDatabase;

public final class DatabaseHolder {

    public InactionDatabase database;

    public DatabaseHolder(Context context) {
        // The built object is cast to InactionDatabase; any other type throws ClassCastException.
        e.t.j_2 builtDatabase = d_2.s(context, InactionDatabase.class, "Inaction").b();
        database = (InactionDatabase) builtDatabase;
    }
}
