package app.prefs;

import e.m.l.e_2;

import g.p.b.j_2;
import g.p.b.p;

import java.util.Set;

/**
 * Keys for the stored preferences.
 */
public final class PreferenceKeys {

    public static final PreferenceKeys instance;

    public static final e_2.a<String> sessionJsonKey;

    /**
     * Whether the intro has been shown.
     */
    public static final e_2.a<Boolean> introShownKey;

    /**
     * User's high score, if any
     */
    public static final e_2.a<Long> highScoreKey;

    // Each key's value type is checked against the supported types before the key is created.
    static {
        Class<Boolean> booleanType = boolean.class;
        // The instance is created before any key, so it exists even if a key check below throws.
        instance = new PreferenceKeys();
        g.s.b_2 sessionJsonType = p.a(String.class);
        Class<Integer> intType = int.class;
        e_2.a<String> sessionJson;
        // Every accepted branch builds the same "SessionJson" key. The chain only decides between
        // building the key and throwing, so int, String, boolean, float and long are the accepted
        // types.
        if (j_2.a(sessionJsonType, p.a(intType))) {
            sessionJson = new e_2.a<>("SessionJson");
        } else if (j_2.a(sessionJsonType, p.a(String.class))) {
            sessionJson = new e_2.a<>("SessionJson");
        } else if (j_2.a(sessionJsonType, p.a(booleanType))) {
            sessionJson = new e_2.a<>("SessionJson");
        } else if (j_2.a(sessionJsonType, p.a(float.class))) {
            sessionJson = new e_2.a<>("SessionJson");
        } else {
            if (!j_2.a(sessionJsonType, p.a(long.class))) {
                if (j_2.a(sessionJsonType, p.a(Set.class))) {
                    // Set types get a message naming preferencesSetKey. Any other unlisted type
                    // gets the generic message below.
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }
                throw new IllegalArgumentException(f.a.a.a.a.f("Type not supported: ", String.class));
            }
            sessionJson = new e_2.a<>("SessionJson");
        }
        sessionJsonKey = sessionJson;
        g.s.b_2 introShownType = p.a(Boolean.class);
        e_2.a<Boolean> introShown;
        // Same rule as the session key. Any accepted type yields the key named "IntroShowed",
        // which differs from the field name.
        if (j_2.a(introShownType, p.a(intType))) {
            introShown = new e_2.a<>("IntroShowed");
        } else if (j_2.a(introShownType, p.a(String.class))) {
            introShown = new e_2.a<>("IntroShowed");
        } else if (j_2.a(introShownType, p.a(booleanType))) {
            introShown = new e_2.a<>("IntroShowed");
        } else if (j_2.a(introShownType, p.a(float.class))) {
            introShown = new e_2.a<>("IntroShowed");
        } else {
            if (!j_2.a(introShownType, p.a(long.class))) {
                if (j_2.a(introShownType, p.a(Set.class))) {
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }
                throw new IllegalArgumentException(f.a.a.a.a.f("Type not supported: ", Boolean.class));
            }
            introShown = new e_2.a<>("IntroShowed");
        }
        introShownKey = introShown;
        // The first-run key is only type-checked; it is not kept.
        g.s.b_2 firstRunType = p.a(Boolean.class);
        // The same accepted types are tested here in one condition, but no key object is built or
        // stored.
        if (!j_2.a(firstRunType, p.a(intType)) && !j_2.a(firstRunType, p.a(String.class)) && !j_2.a(firstRunType, p.a(booleanType))
                && !j_2.a(firstRunType, p.a(float.class)) && !j_2.a(firstRunType, p.a(long.class))) {
            if (j_2.a(firstRunType, p.a(Set.class))) {
                throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
            }
            throw new IllegalArgumentException(f.a.a.a.a.f("Type not supported: ", Boolean.class));
        }
        // The name is only checked. No field holds a key for it.
        j_2.e("GameTwo-FirstRun", "name");
        g.s.b_2 highScoreType = p.a(Long.class);
        e_2.a<Long> highScore;
        // Same rule again. Every accepted branch yields the "GameTwo-HighScore" key.
        if (j_2.a(highScoreType, p.a(intType))) {
            highScore = new e_2.a<>("GameTwo-HighScore");
        } else if (j_2.a(highScoreType, p.a(String.class))) {
            highScore = new e_2.a<>("GameTwo-HighScore");
        } else if (j_2.a(highScoreType, p.a(booleanType))) {
            highScore = new e_2.a<>("GameTwo-HighScore");
        } else if (j_2.a(highScoreType, p.a(float.class))) {
            highScore = new e_2.a<>("GameTwo-HighScore");
        } else {
            if (!j_2.a(highScoreType, p.a(long.class))) {
                if (j_2.a(highScoreType, p.a(Set.class))) {
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }
                throw new IllegalArgumentException(f.a.a.a.a.f("Type not supported: ", Long.class));
            }
            highScore = new e_2.a<>("GameTwo-HighScore");
        }
        highScoreKey = highScore;
    }

}
