package app.network.api;

import l.j0.f_2;

import life.inaction.randotron.api.data.QuoteResponse;

public interface QuoteApi {
    /**
     * lang=en and format=json are fixed, so every call asks for English JSON.
     */
    @f_2("api/1.0/?method=getQuote&lang=en&format=json")
    Object fetchQuote(g.n.d_2<? super QuoteResponse> continuation);
}
