package app.di;

import app.network.api.QuoteApi;

/**
 * QuoteApi on a Retrofit for the quote service; the base URL is the system property dalrotia.quote.url, when set.
 */
public final class QuoteApiDefinition extends ApiDefinition {
    public static final QuoteApiDefinition INSTANCE = new QuoteApiDefinition();

    public QuoteApiDefinition() {
        super(QuoteApi.class, "dalrotia.quote.url", "https://api.forismatic.com/");
    }
}
