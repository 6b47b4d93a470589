package app.network.api;

import l.j0.f_2;

import life.inaction.randotron.api.data.WikiResponse;

public interface WikiApi {
    /**
     * Asks the MediaWiki API for exactly one random page. grnnamespace=0 restricts it to articles,
     * and explaintext returns the extract as plain text.
     */
    @f_2("api.php?format=json&action=query&generator=random&grnnamespace=0&prop=info|extracts|pageimages&grnlimit=1&explaintext&exlimit=1&inprop=url&piprop=original")
    Object fetchWiki(g.n.d_2<? super WikiResponse> continuation);

}
