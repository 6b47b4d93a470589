package app.network.api;

import l.j0.f_2;
import l.j0.k_2;

import life.inaction.randotron.api.data.JokeResponse;

public interface JokeApi {
    @k_2({
            "x-rapidapi-host: joke3.p.rapidapi.com",
            "x-rapidapi-key: YOUR_RAPIDAPI_KEY",
            "useQueryString: true",
    })
    @f_2("v1/joke")
    Object fetchJoke(g.n.d_2<? super JokeResponse> continuation);
}
