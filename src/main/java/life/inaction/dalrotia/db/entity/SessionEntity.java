/*
 * Immutable record of one session: an id, counts for wiki, joke, wallpaper and quote items, and
 * two long timestamps for creation and end. Every value is set once in the constructor and read
 * back only through getters.
 */
package life.inaction.dalrotia.db.entity;

public final class SessionEntity {
    private final int id;
    private final int wikiCount;
    private final int jokeCount;
    private final int wallpaperCount;
    private final int quoteCount;
    private final long createTime;
    private final long endTime;

    /**
     * Arguments are taken by position in the order id, wiki, joke, wallpaper, quote, create time,
     * end time. The fifth parameter, note, fills quoteCount, so callers must pass the quote count
     * there.
     */
    public SessionEntity(int id, int wikiCount, int joke, int wp, int note,
                         long crTime, long endTime) {
        this.id = id;
        this.wikiCount = wikiCount;
        jokeCount = joke;
        wallpaperCount = wp;
        quoteCount = note;
        createTime = crTime;
        this.endTime = endTime;
    }

    public final long getCreateTime() {
        return createTime;
    }
    public final long getEndTime() {
        return endTime;
    }
    public final int getId() {
        return id;
    }
    public final int getJokeCount() {
        return jokeCount;
    }
    public final int getQuoteCount() {
        return quoteCount;
    }
    public final int getWallpaperCount() {
        return wallpaperCount;
    }
    public final int getWikiCount() {
        return wikiCount;
    }
}
