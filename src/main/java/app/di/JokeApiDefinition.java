package app.di;

import app.network.api.JokeApi;

/**
 * JokeApi on a Retrofit for the joke API; the base URL is the system property dalrotia.joke.url, when set.
 */
public final class JokeApiDefinition extends ApiDefinition {
    public static final JokeApiDefinition INSTANCE = new JokeApiDefinition();

    public JokeApiDefinition() {
        super(JokeApi.class, "dalrotia.joke.url", "https://joke3.p.rapidapi.com/");
    }
}
