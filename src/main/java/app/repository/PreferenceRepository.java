/*
 * Holds a PreferenceStore so other code can reach the stored install preferences through this
 * repository.
 */
package app.repository;

import app.preferences.PreferenceStore;

public final class PreferenceRepository {

    public final PreferenceStore mPreference;

    public PreferenceRepository(PreferenceStore mPreference) {
        this.mPreference = mPreference;
    }
}
