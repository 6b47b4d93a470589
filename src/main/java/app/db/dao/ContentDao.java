package app.db.dao;

import g.k_2;

import java.util.List;

import life.inaction.dalrotia.db.entity.JokeEntity;
import life.inaction.dalrotia.db.entity.QuoteEntity;
import life.inaction.dalrotia.db.entity.WallpaperEntity;
import life.inaction.dalrotia.db.entity.WikiEntity;

/**
 * Reads, writes and counts for wiki, joke, quote and wallpaper rows. Every method returns Object
 * and delivers its result through the continuation passed last.
 */
public interface ContentDao {

    /**
     * Lookups by id complete with a single entity. The page and unpaged getters complete with a
     * List.
     */
    Object getContentById(int id, g.n.d_2<? super WikiEntity> continuation);

    Object getContentByPage(int page, g.n.d_2<? super List<WikiEntity>> continuation);

    Object getContent(g.n.d_2<? super List<WikiEntity>> continuation);

    /**
     * Insert methods complete with k_2 rather than a value. The batch and single-row forms exist
     * for wikis, jokes, quotes and wallpapers alike.
     */
    Object insertContent(List<WikiEntity> wiki, g.n.d_2<? super k_2> continuation);

    Object getJokesByPage(int page, g.n.d_2<? super List<JokeEntity>> continuation);

    Object getJokes(g.n.d_2<? super List<JokeEntity>> continuation);

    Object insertJokes(List<JokeEntity> joke, g.n.d_2<? super k_2> continuation);

    Object getQuotesByPage(int page, g.n.d_2<? super List<QuoteEntity>> continuation);

    Object getQuotes(g.n.d_2<? super List<QuoteEntity>> continuation);

    Object insertQuotes(List<QuoteEntity> quote, g.n.d_2<? super k_2> continuation);

    Object getQuoteById(int id, g.n.d_2<? super QuoteEntity> continuation);

    Object insertQuote(QuoteEntity quote, g.n.d_2<? super k_2> continuation);

    /**
     * The count methods complete with an Integer instead of a list.
     */
    Object countQuotes(g.n.d_2<? super Integer> continuation);

    Object getWallpapersByPage(int page, g.n.d_2<? super List<WallpaperEntity>> continuation);

    Object getWallpapers(g.n.d_2<? super List<WallpaperEntity>> continuation);

    Object insertWallpapers(List<WallpaperEntity> wallpaper, g.n.d_2<? super k_2> continuation);

    Object getWallpaperById(int id, g.n.d_2<? super WallpaperEntity> continuation);

    Object insertWallpaper(WallpaperEntity wallpaper, g.n.d_2<? super k_2> continuation);

    Object insertJoke(JokeEntity joke, g.n.d_2<? super k_2> continuation);

    Object getJokeById(int id, g.n.d_2<? super JokeEntity> continuation);

    Object countWallpapers(g.n.d_2<? super Integer> continuation);

    Object countWikis(g.n.d_2<? super Integer> continuation);

    Object countJokes(g.n.d_2<? super Integer> continuation);

    Object insertWiki(WikiEntity wiki, g.n.d_2<? super k_2> continuation);

}
