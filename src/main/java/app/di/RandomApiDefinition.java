package app.di;

import app.network.api.RandomApi;

/**
 * RandomApi on a Retrofit for the random image service; the base URL is the system property dalrotia.random.url, when set.
 */
public final class RandomApiDefinition extends ApiDefinition {
    public static final RandomApiDefinition INSTANCE = new RandomApiDefinition();

    public RandomApiDefinition() {
        super(RandomApi.class, "dalrotia.random.url", "https://source.unsplash.com/");
    }
}
