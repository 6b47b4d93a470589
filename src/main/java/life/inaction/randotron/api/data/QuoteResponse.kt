package life.inaction.randotron.api.data

/** A quote as the quote service sends it. */
data class QuoteResponse(val quoteText: String, val quoteAuthor: String)
