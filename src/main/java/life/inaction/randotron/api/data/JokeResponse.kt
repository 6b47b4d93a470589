package life.inaction.randotron.api.data

/** A joke as the joke API sends it. */
data class JokeResponse(val id: String, val content: String, val nsfw: Boolean)
