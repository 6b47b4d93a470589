package life.inaction.randotron.api.data

/** A MediaWiki query answer: the pages by page id. */
data class WikiResponse(val query: Query) {
    data class Query(val pages: Map<String, WikiPage>)
}
