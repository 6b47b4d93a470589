package app.di;

import app.network.api.WikiApi;

/**
 * WikiApi on a Retrofit for the MediaWiki API; the base URL is the system property dalrotia.wiki.url, when set.
 */
public final class WikiApiDefinition extends ApiDefinition {
    public static final WikiApiDefinition INSTANCE = new WikiApiDefinition();

    public WikiApiDefinition() {
        super(WikiApi.class, "dalrotia.wiki.url", "https://en.wikipedia.org/w/");
    }
}
