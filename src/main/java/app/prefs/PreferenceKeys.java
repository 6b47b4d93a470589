/*
 * Creates the DataStore preference keys once, in a static block: the saved session JSON, the
 * intro-shown flag and the high score. Each key goes through the same type dispatch. The int,
 * String, boolean, float and long types give a Preferences.Key with a fixed name, a Set type
 * throws with a hint to use set keys, and any other type throws IllegalArgumentException, which
 * would fail class initialization. Every supported branch creates the same key, so the dispatch
 * only guards the type. A fourth check covers a first-run flag but stores no key.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Set;

/**
 * Keys for the stored preferences.
 */
public final class PreferenceKeys {

    /**
     * Singleton set in the static block; the keys themselves are static fields.
     */
    public static final PreferenceKeys instance;

    /**
     * Holds a String of session data as JSON under the stored name SessionJson. Renaming it would
     * stop the app from reading values saved under the old name.
     */
    public static final Preferences.Key<String> sessionJsonKey;

    /**
     * Whether the intro has been shown.
     */
    public static final Preferences.Key<Boolean> introShownKey;

    /**
     * User's high score, if any
     */
    public static final Preferences.Key<Long> highScoreKey;

    // Each key's value type is checked against the supported types before the key is created.
    static {
        Class<Boolean> booleanType = boolean.class;
        instance = new PreferenceKeys();
        KClass sessionJsonType = Reflection.getOrCreateKotlinClass(String.class);
        Class<Integer> intType = int.class;
        Preferences.Key<String> sessionJson;
        // String fails the int check and matches the next one, so this key is built in the String
        // branch.
        if (Intrinsics.areEqual(sessionJsonType, Reflection.getOrCreateKotlinClass(intType))) {
            sessionJson = new Preferences.Key<>("SessionJson");
        } else if (Intrinsics.areEqual(sessionJsonType, Reflection.getOrCreateKotlinClass(String.class))) {
            sessionJson = new Preferences.Key<>("SessionJson");
        } else if (Intrinsics.areEqual(sessionJsonType, Reflection.getOrCreateKotlinClass(booleanType))) {
            sessionJson = new Preferences.Key<>("SessionJson");
        } else if (Intrinsics.areEqual(sessionJsonType, Reflection.getOrCreateKotlinClass(float.class))) {
            sessionJson = new Preferences.Key<>("SessionJson");
        } else {
            // Reached only for types other than int, String, boolean and float. Long passes this
            // check, and every other type throws.
            if (!Intrinsics.areEqual(sessionJsonType, Reflection.getOrCreateKotlinClass(long.class))) {
                if (Intrinsics.areEqual(sessionJsonType, Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }
                throw new IllegalArgumentException("Type not supported: " + String.class);
            }
            sessionJson = new Preferences.Key<>("SessionJson");
        }
        sessionJsonKey = sessionJson;
        // The stored name IntroShowed differs from the field name. Changing it would leave values
        // saved under the old name unread.
        KClass introShownType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Preferences.Key<Boolean> introShown;
        if (Intrinsics.areEqual(introShownType, Reflection.getOrCreateKotlinClass(intType))) {
            introShown = new Preferences.Key<>("IntroShowed");
        } else if (Intrinsics.areEqual(introShownType, Reflection.getOrCreateKotlinClass(String.class))) {
            introShown = new Preferences.Key<>("IntroShowed");
        } else if (Intrinsics.areEqual(introShownType, Reflection.getOrCreateKotlinClass(booleanType))) {
            introShown = new Preferences.Key<>("IntroShowed");
        } else if (Intrinsics.areEqual(introShownType, Reflection.getOrCreateKotlinClass(float.class))) {
            introShown = new Preferences.Key<>("IntroShowed");
        } else {
            if (!Intrinsics.areEqual(introShownType, Reflection.getOrCreateKotlinClass(long.class))) {
                if (Intrinsics.areEqual(introShownType, Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }
                throw new IllegalArgumentException("Type not supported: " + Boolean.class);
            }
            introShown = new Preferences.Key<>("IntroShowed");
        }
        introShownKey = introShown;
        // The first-run key is only type-checked; it is not kept.
        KClass firstRunType = Reflection.getOrCreateKotlinClass(Boolean.class);
        // Boolean fails none of these checks, because it matches the boolean comparison, so
        // nothing is thrown and nothing is assigned.
        if (!Intrinsics.areEqual(firstRunType, Reflection.getOrCreateKotlinClass(intType)) && !Intrinsics.areEqual(firstRunType, Reflection.getOrCreateKotlinClass(String.class)) && !Intrinsics.areEqual(firstRunType, Reflection.getOrCreateKotlinClass(booleanType))
                && !Intrinsics.areEqual(firstRunType, Reflection.getOrCreateKotlinClass(float.class)) && !Intrinsics.areEqual(firstRunType, Reflection.getOrCreateKotlinClass(long.class))) {
            if (Intrinsics.areEqual(firstRunType, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
            }
            throw new IllegalArgumentException("Type not supported: " + Boolean.class);
        }
        // Only the name is checked for null, and nothing is kept.
        Intrinsics.checkNotNullParameter("GameTwo-FirstRun", "name");
        // Traced for Long: the int, String, boolean and float checks fail, and the long check in
        // the else branch matches, so the key is built at the last assignment.
        KClass highScoreType = Reflection.getOrCreateKotlinClass(Long.class);
        Preferences.Key<Long> highScore;
        if (Intrinsics.areEqual(highScoreType, Reflection.getOrCreateKotlinClass(intType))) {
            highScore = new Preferences.Key<>("GameTwo-HighScore");
        } else if (Intrinsics.areEqual(highScoreType, Reflection.getOrCreateKotlinClass(String.class))) {
            highScore = new Preferences.Key<>("GameTwo-HighScore");
        } else if (Intrinsics.areEqual(highScoreType, Reflection.getOrCreateKotlinClass(booleanType))) {
            highScore = new Preferences.Key<>("GameTwo-HighScore");
        } else if (Intrinsics.areEqual(highScoreType, Reflection.getOrCreateKotlinClass(float.class))) {
            highScore = new Preferences.Key<>("GameTwo-HighScore");
        } else {
            if (!Intrinsics.areEqual(highScoreType, Reflection.getOrCreateKotlinClass(long.class))) {
                if (Intrinsics.areEqual(highScoreType, Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }
                throw new IllegalArgumentException("Type not supported: " + Long.class);
            }
            highScore = new Preferences.Key<>("GameTwo-HighScore");
        }
        highScoreKey = highScore;
    }

}
