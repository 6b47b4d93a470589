/*
 * Declares the data access calls for four kinds of content row: wikis, jokes, quotes and
 * wallpapers. Each kind has the same six operations: fetch by id, fetch unread with and without a
 * limit, insert a list, update one row, and count unread rows. Every method is a Kotlin suspend
 * function seen from Java. It takes a Continuation and returns either its result or the coroutine
 * suspension marker, and the real value reaches the caller through the continuation.
 */
package app.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import life.inaction.dalrotia.db.entity.JokeEntity;
import life.inaction.dalrotia.db.entity.QuoteEntity;
import life.inaction.dalrotia.db.entity.WallpaperEntity;
import life.inaction.dalrotia.db.entity.WikiEntity;

public interface ContentDao {

    /**
     * The resolved value is a single WikiEntity for the given id. The quote, wallpaper and joke
     * lookups below work the same way for their own types.
     */
    Object getWikiById(int id, Continuation<? super WikiEntity> continuation);

    /**
     * limit caps how many rows the list holds. The variant without a limit returns every matching
     * row, and the same pair exists for jokes, quotes and wallpapers.
     */
    Object getUnreadWikisLimited(int limit, Continuation<? super List<WikiEntity>> continuation);

    Object getUnreadWikis(Continuation<? super List<WikiEntity>> continuation);

    /**
     * Inserts and updates complete with Unit rather than a value. Lists are inserted, single rows
     * updated (their read flag), for wikis, jokes, quotes and wallpapers alike.
     */
    Object insertWikis(List<WikiEntity> wiki, Continuation<? super Unit> continuation);

    Object getUnreadJokesLimited(int limit, Continuation<? super List<JokeEntity>> continuation);

    Object getUnreadJokes(Continuation<? super List<JokeEntity>> continuation);

    Object insertJokes(List<JokeEntity> joke, Continuation<? super Unit> continuation);

    Object getUnreadQuotesLimited(int limit, Continuation<? super List<QuoteEntity>> continuation);

    Object getUnreadQuotes(Continuation<? super List<QuoteEntity>> continuation);

    Object insertQuotes(List<QuoteEntity> quote, Continuation<? super Unit> continuation);

    Object getQuoteById(int id, Continuation<? super QuoteEntity> continuation);

    Object updateQuote(QuoteEntity quote, Continuation<? super Unit> continuation);

    /**
     * The count arrives boxed as an Integer through the continuation, as do the other three unread
     * counts.
     */
    Object getUnreadQuoteCount(Continuation<? super Integer> continuation);

    Object getUnreadWallpapersLimited(int limit, Continuation<? super List<WallpaperEntity>> continuation);

    Object getUnreadWallpapers(Continuation<? super List<WallpaperEntity>> continuation);

    Object insertWallpapers(List<WallpaperEntity> wallpaper, Continuation<? super Unit> continuation);

    Object getWallpaperById(int id, Continuation<? super WallpaperEntity> continuation);

    Object updateWallpaper(WallpaperEntity wallpaper, Continuation<? super Unit> continuation);

    Object updateJoke(JokeEntity joke, Continuation<? super Unit> continuation);

    Object getJokeById(int id, Continuation<? super JokeEntity> continuation);

    Object getUnreadWallpaperCount(Continuation<? super Integer> continuation);

    Object getUnreadWikiCount(Continuation<? super Integer> continuation);

    Object getUnreadJokeCount(Continuation<? super Integer> continuation);

    Object updateWiki(WikiEntity wiki, Continuation<? super Unit> continuation);

}
